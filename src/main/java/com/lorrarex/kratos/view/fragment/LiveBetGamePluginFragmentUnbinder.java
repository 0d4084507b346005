/*
 * Butter Knife binding that finds eight required views of LiveBetGamePluginFragment in source and
 * casts each one to its layout or game view class. unbind resets the same eight fields to null.
 * The only state is target: it is non-null while the bindings are live and is cleared on unbind,
 * so unbind works once.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.CastCardView;
import com.lorrarex.kratos.view.animation.game.ExplosionView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.BaijialePointNumView;

public class LiveBetGamePluginFragmentUnbinder<T extends LiveBetGamePluginFragment> implements Unbinder {
  protected T target;

  public LiveBetGamePluginFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup is by id and the result is cast to the class given. The quoted field name appears
    // in the error if the view is missing or has another type.
    target.seatRecyclerview = finder.findRequiredViewAsType(source, R.id.seat_recyclerview, "field 'seatRecyclerview'", RelativeLayout.class);
    target.surplusPokerJackView = finder.findRequiredViewAsType(source, R.id.surplus_poker_jack_view, "field 'surplusPokerJackView'", CastCardView.class);
    target.pokerLayout = finder.findRequiredViewAsType(source, R.id.poker_layout, "field 'pokerLayout'", PaperCardView.class);
    // Bound as BaijialePointNumView. The class passed here and the field's declared type have to
    // match, or the cast fails.
    target.baijialePointNumView = finder.findRequiredViewAsType(source, R.id.baijiale_poker_num_view, "field 'baijialePointNumView'", BaijialePointNumView.class);
    target.pokerContent = finder.findRequiredViewAsType(source, R.id.poker_content, "field 'pokerContent'", RelativeLayout.class);
    target.ownerExplosionView = finder.findRequiredViewAsType(source, R.id.owner_explosion_view, "field 'ownerExplosionView'", ExplosionView.class);
    target.gameSeatResultContainer = finder.findRequiredViewAsType(source, R.id.game_seat_result_container, "field 'gameSeatResultContainer'", RelativeLayout.class);
    target.gameContent = finder.findRequiredViewAsType(source, R.id.game_content, "field 'gameContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice. The first unbind leaves target null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound, so each bound field is released.
    target.seatRecyclerview = null;
    target.surplusPokerJackView = null;
    target.pokerLayout = null;
    target.baijialePointNumView = null;
    target.pokerContent = null;
    target.ownerExplosionView = null;
    target.gameSeatResultContainer = null;
    target.gameContent = null;

    // Nulled last, after the fields it points to are released, which arms the guard above.
    this.target = null;
  }
}
