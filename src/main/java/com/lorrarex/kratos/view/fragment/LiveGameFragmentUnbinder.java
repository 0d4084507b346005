/*
 * Butter Knife unbinder for LiveGameFragment. The constructor looks up thirteen views by id in
 * source through the finder and stores each one in a matching field of target. unbind later sets
 * all of those fields back to null. The two must pair up: bind once when the views are created,
 * and unbind once when they go away.
 */
package com.lorrarex.kratos.view.fragment;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.animation.game.CastCardView;
import com.lorrarex.kratos.view.animation.game.ExplosionView;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.BlackJackPointNumView;
import com.lorrarex.kratos.view.customview.FramesImageView;

public class LiveGameFragmentUnbinder<T extends LiveGameFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  public LiveGameFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted field text is used in that message. Any layout change to these
    // ids must keep the same view types.
    target.surplusPokerJackView = finder.findRequiredViewAsType(source, R.id.surplus_poker_jack_view, "field 'surplusPokerJackView'", CastCardView.class);
    target.pokerLayout = finder.findRequiredViewAsType(source, R.id.poker_layout, "field 'pokerLayout'", PaperCardView.class);
    target.seatRecyclerview = finder.findRequiredViewAsType(source, R.id.seat_recyclerview, "field 'seatRecyclerview'", RelativeLayout.class);
    target.coinChangeTextLayout = finder.findRequiredViewAsType(source, R.id.coin_change_text_layout, "field 'coinChangeTextLayout'", RelativeLayout.class);
    target.firstDiceImageView = finder.findRequiredViewAsType(source, R.id.first_dice_image_view, "field 'firstDiceImageView'", FramesImageView.class);
    target.secondDiceImageView = finder.findRequiredViewAsType(source, R.id.second_dice_image_view, "field 'secondDiceImageView'", FramesImageView.class);
    target.thirdDiceImageView = finder.findRequiredViewAsType(source, R.id.third_dice_image_view, "field 'thirdDiceImageView'", FramesImageView.class);
    target.diceLayout = finder.findRequiredViewAsType(source, R.id.dice_layout, "field 'diceLayout'", RelativeLayout.class);
    target.pokerContent = finder.findRequiredViewAsType(source, R.id.poker_content, "field 'pokerContent'", RelativeLayout.class);
    target.blackJackPokerNumView = finder.findRequiredViewAsType(source, R.id.black_jack_poker_num_view, "field 'blackJackPokerNumView'", BlackJackPointNumView.class);
    target.ownerExplosionView = finder.findRequiredViewAsType(source, R.id.owner_explosion_view, "field 'ownerExplosionView'", ExplosionView.class);
    target.gameSeatResultContainer = finder.findRequiredViewAsType(source, R.id.game_seat_result_container, "field 'gameSeatResultContainer'", RelativeLayout.class);
    target.gameContent = finder.findRequiredViewAsType(source, R.id.game_content, "field 'gameContent'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the view fields drops the fragment's references to its views, so the fragment does
    // not keep the discarded view tree alive.
    target.surplusPokerJackView = null;
    target.pokerLayout = null;
    target.seatRecyclerview = null;
    target.coinChangeTextLayout = null;
    target.firstDiceImageView = null;
    target.secondDiceImageView = null;
    target.thirdDiceImageView = null;
    target.diceLayout = null;
    target.pokerContent = null;
    target.blackJackPokerNumView = null;
    target.ownerExplosionView = null;
    target.gameSeatResultContainer = null;
    target.gameContent = null;

    // Cleared last, so that a repeated call hits the check above.
    this.target = null;
  }
}
