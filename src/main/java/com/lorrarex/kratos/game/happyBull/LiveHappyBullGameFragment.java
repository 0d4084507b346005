/*
 * Happy-bull game screen built on LiveBullFragment. It supplies HappyBullSeatItemView seats and a
 * HappyBullResultHandler presenter injected through Dagger. Seat choices (through
 * HappyBullSeatListener), bet timeouts and rob buttons all go through onBetPlaced, which turns a
 * choice code into sendRaise or sendBetAmount on the presenter. The remaining overrides update the
 * owner's point badges, the bet buttons, and the card-type and coin result views.
 */
package com.lorrarex.kratos.game.happyBull;

import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.di.component.LiveHappyBullComponent;
import com.lorrarex.kratos.di.fragment.LiveHappyBullModule;
import com.lorrarex.kratos.game.friedGolden.BaseLiveGame;
import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;
import com.lorrarex.kratos.game.friedGolden.LiveBullFragment;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.SoundManager;

import javax.inject.Inject;

public class LiveHappyBullGameFragment extends LiveBullFragment {

  /**
   * Filled only when createPresenter runs the injection, and null before that.
   */
  @Inject HappyBullResultHandler resultHelper;

  @Override protected BullSeatItemView createSeatItem() {
    // Each new seat sets cardCount to 4 before the seat view is built.
    cardCount = 4;
    return new HappyBullSeatItemView(getContext());
  }

  @Override protected BaseLiveGame createPresenter() {
    // The injection must run before the return, because it is what fills resultHelper.
    LiveHappyBullComponent.builder()
        .initialize(new LiveHappyBullModule(this))
        .build()
        .inject(this);
    return resultHelper;
  }

  @Override protected void onBetTimeout(int timeout) {
    onBetPlaced(timeout);
  }

  @Override protected void onRobSelected(int multiple) {
    onBetPlaced(multiple);
  }

  /**
   * The seat at position always starts its timer. For the current user, that timer is hidden and
   * the owner seat is shown with turn options. The options report back through
   * HappyBullSeatListener into onRobSelected.
   */
  @Override public void updateSeatView(boolean isCurrentUser, int position, int seatIndex,
      boolean showCard, int multiple) {
    seatItems.get(position)
        .showTimer();
    moveOwnerSeat(ownerSeatIndex);
    if (isCurrentUser) {
      ownerSeatItem.setVisibility(View.VISIBLE);
      seatItems.get(position)
          .hideTimer();
      ownerSeatItem.showTurnOptions(resultHelper.getCurrentUser()
              .getUserId(), true, showCard, multiple,
          HappyBullSeatListener.create(LiveHappyBullGameFragment.this));
    }
  }

  @Override public void setBetButtons(boolean roomOwner, int seatUserId, int multiple) {
    timer.setVisibility(View.VISIBLE);
    ownerBet.setVisibility(roomOwner ? View.VISIBLE : View.GONE);
    // Starts a 20-second countdown.
    timer.start(20.0F);
    showMultipleButtons(multiple);
    showBetOptions();
    // Clearing betOpen makes choice 0 in onBetPlaced send a raise of 1 instead of a bet.
    betOpen = false;
  }

  private void onBetPlaced(int multiple) {
    // Codes -1, 5, 10 and 25 send a raise of 1, 5, 10 and 25. Codes 1 to 4 send a bet of the same
    // amount, and 0 depends on betOpen. Any other value sends nothing. For example, 3 sends
    // sendBetAmount(3), and 0 with betOpen false sends sendRaise(1).
    switch (multiple) {
      case -1:
        resultHelper.sendRaise(1);
        break;
      case 0:
        if (betOpen) {
          resultHelper.sendBetAmount(1);
        } else {
          resultHelper.sendRaise(1);
        }
        break;
      case 1:
        resultHelper.sendBetAmount(1);
        break;
      case 2:
        resultHelper.sendBetAmount(2);
        break;
      case 3:
        resultHelper.sendBetAmount(3);
        break;
      case 4:
        resultHelper.sendBetAmount(4);
        break;
      case 5:
        resultHelper.sendRaise(5);
        break;
      case 10:
        resultHelper.sendRaise(10);
        break;
      case 25:
        resultHelper.sendRaise(25);
        break;
    }
  }

  @Override public void showRobOptions() {
    setMultipleLabels(R.string.no_rob, R.string.two_multiple, R.string.three_multiple,
        R.string.fore_multiple);
  }

  @Override public void showBetOptions() {
    setMultipleLabels(R.string.one_card, R.string.five_card, R.string.ten_card,
        R.string.twenty_five_card);
  }

  @Override public void setSeatActive(boolean banker, int maxMultiple) {
    // When pokerLayout has no children, the speech bubble is first called with empty text and
    // false.
    if(pokerLayout.getChildCount() ==0){
      showSpeakBubble("",false);
    }
    // Uses the same banker and non-banker badge layout as HappyBullSeatItemView.showMultiple,
    // applied to the owner's point views.
    pointNumView.setVisibility(View.VISIBLE);
    if (banker) {
      pointNumView.showBankerBg();
      pointSecondNum.setVisibility(View.VISIBLE);
      pointSecondNum.setNum(maxMultiple);
    } else {
      pointNumView.setNum(maxMultiple);
      pointSecondNum.setVisibility(View.GONE);
    }
  }

  @Override public void showBullResultAt(BullResultItem item, int position) {
    // A null item hides both card-type views.
    if (item == null) {
      happyBullPocker.setVisibility(View.GONE);
      happyBullPockerBg.setVisibility(View.GONE);
    } else {
      happyBullPocker.setVisibility(View.VISIBLE);
      happyBullPockerBg.setVisibility(View.VISIBLE);
      GameResultAnimator.showBullResult(item.getCardType(), happyBullPockerBg, happyBullPocker,
          true, GameResultAnimator.isValidLevel(item.getCardType()), true);
      SoundManager.getInstance()
          .play(GameResultAnimator.isValidLevel(item.getCardType()) ? R.raw.bull_win
              : R.raw.bull_lose);
      item.setCardTypeShow(false);
    }
  }

  @Override public void showBullResult(BullResultItem item) {
    // A null item hides the card views and the coin animation. Otherwise only the coin animation
    // plays, with mode 0 for positive coins and 1 for zero or negative ones.
    if (item == null) {
      happyBullPocker.setVisibility(View.GONE);
      happyBullPockerBg.setVisibility(View.GONE);
      ownerCoinFried.setVisibility(View.GONE);
    } else {
      ownerCoinFried.setVisibility(View.VISIBLE);
      ownerCoinFried.setGoneOnAnimEnd(false);
      ownerCoinFried.show(item.getCoins() > 0 ? 0 : 1, item.getCoins());
      item.setCardTypeShow(false);
    }
  }


}
