/*
 * Binds five views into a BasePokerGameFragment or a subclass of it, and later clears them. The
 * constructor looks each view up by id in source and writes it into the fragment's field. unbind
 * nulls those same fields and drops the fragment. Call unbind only once, after the fragment stops
 * using the views.
 */
package com.lorrarex.kratos.game;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.view.animation.game.CastCardView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;

public class PokerGameViewUnbinder<T extends BasePokerGameFragment>
    implements Unbinder {
  protected T target;

  public PokerGameViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails for a missing id or a view of another class, naming the field
    // in its message, so a layout mismatch surfaces at bind time.
    target.seatListView = finder.findRequiredViewAsType(source, R.id.seat_recyclerview, "field 'seatListView'", FrameLayout.class);
    target.gameContent = finder.findRequiredViewAsType(source, R.id.game_content, "field 'gameContent'", RelativeLayout.class);
    target.timer = finder.findRequiredViewAsType(source, R.id.owner_add_card, "field 'timer'", CountDownView.class);
    target.pokerLayout = finder.findRequiredViewAsType(source, R.id.bull_poker_layout, "field 'pokerLayout'", PaperCardView.class);
    target.surplusPokerJackView = finder.findRequiredViewAsType(source, R.id.surplus_poker_jack_view, "field 'surplusPokerJackView'", CastCardView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call to unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seatListView = null;
    target.gameContent = null;
    target.timer = null;
    target.pokerLayout = null;
    target.surplusPokerJackView = null;

    // Clearing the reference is what marks the bindings as released for the check above.
    this.target = null;
  }
}
