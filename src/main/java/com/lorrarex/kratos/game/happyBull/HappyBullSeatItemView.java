/*
 * Happy-bull seat built on BullSeatItemView. It overrides how a seat shows its multiplier badges,
 * card type, coin result and choice labels. onSeatReady tags the first badge with
 * GameType.HAPPY_BULL, so a multiplier of 1 shows as "no rob" there, and sets seatPosition to 4.
 */
package com.lorrarex.kratos.game.happyBull;

import android.content.Context;
import android.util.AttributeSet;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.SoundManager;

public class HappyBullSeatItemView extends BullSeatItemView {

  public HappyBullSeatItemView(Context context) {
    super(context);
  }

  public HappyBullSeatItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public HappyBullSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public HappyBullSeatItemView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override public void onSeatReady() {
    firstNum.setGameType(GameType.HAPPY_BULL);
    seatPosition = 4;
  }

  /**
   * The coin animation uses mode 0 for positive coins and 1 for zero or negative ones. It stays
   * visible after it ends, and the item's result-show flag is cleared.
   */
  @Override protected void showResult(final BullResultItem item) {
    friedCoinAnim.setVisibility(VISIBLE);
    friedCoinAnim.setGoneOnAnimEnd(false);
    friedCoinAnim.show(item.getCoins() > 0 ? 0 : 1, item.getCoins());
    item.setResultShow(false);
  }

  /**
   * Hides the coin and card animations first. The win or lose sound and the result picture are
   * both chosen by isValidLevel on the same card type.
   */
  @Override protected void showCardType(BullResultItem item) {
    bullPokerBg.setVisibility(VISIBLE);
    bullPokerView.setVisibility(VISIBLE);
    friedCoinAnim.setVisibility(GONE);
    friedCardAnim.setVisibility(GONE);
    SoundManager.getInstance()
        .play(GameResultAnimator.isValidLevel(item.getCardType()) ? R.raw.bull_win
            : R.raw.bull_lose);
    GameResultAnimator.showBullResult(item.getCardType(), bullPokerBg, bullPokerView, true,
        GameResultAnimator.isValidLevel(item.getCardType()), true);
    item.setCardTypeShow(false);
  }

  /**
   * A null maxMultiply leaves both badges as they were. A banker seat shows the banker background
   * on the first badge and the number on the second. Other seats show the number on the first
   * badge and hide the second; for example, 1 there shows "no rob" because of the game type set in
   * onSeatReady.
   */
  @Override public void showMultiple(boolean isBanker, Integer maxMultiply) {
    if (maxMultiply != null) {
      firstNum.setVisibility(VISIBLE);
      if (isBanker) {
        firstNum.showBankerBg();
        secondNum.setVisibility(VISIBLE);
        secondNum.setNum(maxMultiply);
      } else {
        firstNum.setNum(maxMultiply);
        secondNum.setVisibility(GONE);
      }
    }
  }

  /**
   * Sets the four labels used while choosing whether to rob.
   */
  @Override protected void showRobOptions() {
    setMultipleTexts(R.string.no_rob, R.string.two_multiple, R.string.three_multiple,
        R.string.fore_multiple);
  }

  /**
   * Sets the four labels used during the bet phase.
   */
  @Override protected void showBetOptions() {
    setMultipleTexts(R.string.one_card, R.string.five_card, R.string.ten_card,
        R.string.twenty_five_card);
  }
}
