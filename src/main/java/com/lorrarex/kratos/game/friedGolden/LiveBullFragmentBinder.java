/*
 * Connects a LiveBullFragment to the views of its layout and releases them again, in the
 * ButterKnife binder shape. The constructor finds 19 child views by id under source, checks each
 * one's class, and writes them into package-visible fields of the fragment. unbind nulls those
 * same fields and then the binder's own reference, so it can run only once. The fragment's fields
 * hold views only between building the binder and calling unbind.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.game.happyBull.HappyBullPointNumView;
import com.lorrarex.kratos.view.animation.game.CastCardView;
import com.lorrarex.kratos.view.animation.game.GameJHSeatView;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.HappyBullPapercardView;

public class LiveBullFragmentBinder<T extends LiveBullFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, which then marks the binder as already
   * cleared.
   */
  protected T fragment;

  public LiveBullFragmentBinder(T target, Finder finder, Object source) {
    this.fragment = target;

    // Required lookups: a missing id or a view of another class makes Finder throw, naming the
    // quoted field, and the fields assigned before that point stay set. Here the id
    // seat_recyclerview is bound as a FrameLayout.
    target.seatListView = finder.findRequiredViewAsType(source, R.id.seat_recyclerview, "field 'seatListView'", FrameLayout.class);
    target.coinChangeLayout = finder.findRequiredViewAsType(source, R.id.coin_change_layout, "field 'coinChangeLayout'", RelativeLayout.class);
    target.coinChangeTextLayout = finder.findRequiredViewAsType(source, R.id.coin_change_text_layout, "field 'coinChangeTextLayout'", RelativeLayout.class);
    target.surplusPokerJackView = finder.findRequiredViewAsType(source, R.id.surplus_poker_jack_view, "field 'surplusPokerJackView'", CastCardView.class);
    target.pokerLayout = finder.findRequiredViewAsType(source, R.id.bull_poker_layout, "field 'pokerLayout'", HappyBullPapercardView.class);
    target.pointNumView = finder.findRequiredViewAsType(source, R.id.poker_num_view, "field 'pointNumView'", HappyBullPointNumView.class);
    target.pointSecondNum = finder.findRequiredViewAsType(source, R.id.poker_second_num, "field 'pointSecondNum'", HappyBullPointNumView.class);
    target.playerSelectCardStateView = finder.findRequiredViewAsType(source, R.id.player_card_select_layout, "field 'playerSelectCardStateView'", RelativeLayout.class);
    // The fragment's timer comes from the id owner_add_card. Other ids that do not match their
    // field names are poker_num_view for pointNumView and player_card_select_layout for
    // playerSelectCardStateView.
    target.timer = finder.findRequiredViewAsType(source, R.id.owner_add_card, "field 'timer'", CountDownView.class);
    target.happyBullPockerBg = finder.findRequiredViewAsType(source, R.id.happy_bull_poker_bg, "field 'happyBullPockerBg'", ImageView.class);
    target.happyBullPocker = finder.findRequiredViewAsType(source, R.id.happy_bull_poker_iv, "field 'happyBullPocker'", ImageView.class);
    target.gameContent = finder.findRequiredViewAsType(source, R.id.game_content, "field 'gameContent'", RelativeLayout.class);
    target.ownerBet = finder.findRequiredViewAsType(source, R.id.owner_bet, "field 'ownerBet'", LinearLayout.class);
    // These four option views use the same ids as in BullSeatItemViewBinder; each binder finds
    // them only under the source it is given.
    target.noRob = finder.findRequiredViewAsType(source, R.id.no_rob, "field 'noRob'", TextView.class);
    target.twoMultiple = finder.findRequiredViewAsType(source, R.id.two_multiple, "field 'twoMultiple'", TextView.class);
    target.threeMultiple = finder.findRequiredViewAsType(source, R.id.three_multiple, "field 'threeMultiple'", TextView.class);
    target.foreMultiple = finder.findRequiredViewAsType(source, R.id.fore_multiple, "field 'foreMultiple'", TextView.class);
    target.ownerCardFried = finder.findRequiredViewAsType(source, R.id.owner_card_fried, "field 'ownerCardFried'", GameJHSeatView.class);
    target.ownerCoinFried = finder.findRequiredViewAsType(source, R.id.owner_coin_fried, "field 'ownerCoinFried'", GameSeatResultView.class);
  }

  @Override
  public void unbind() {
    T target = this.fragment;
    // Rejects a second call before any field of the target is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resets exactly the 19 fields set in the constructor; a field added there must also be
    // cleared here.
    target.seatListView = null;
    target.coinChangeLayout = null;
    target.coinChangeTextLayout = null;
    target.surplusPokerJackView = null;
    target.pokerLayout = null;
    target.pointNumView = null;
    target.pointSecondNum = null;
    target.playerSelectCardStateView = null;
    target.timer = null;
    target.happyBullPockerBg = null;
    target.happyBullPocker = null;
    target.gameContent = null;
    target.ownerBet = null;
    target.noRob = null;
    target.twoMultiple = null;
    target.threeMultiple = null;
    target.foreMultiple = null;
    target.ownerCardFried = null;
    target.ownerCoinFried = null;
    // Cleared after the fields, so the null check above is what stops any later call.
    this.fragment = null;
  }
}
