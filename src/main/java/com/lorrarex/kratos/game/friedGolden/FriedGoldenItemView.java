/*
 * Seat view for the fried-golden game that swaps the inherited bull poker views for the
 * friedCardAnim and friedCoinAnim animations. showCardType plays a card-type animation with its
 * sound. showResult plays a coin win or loss animation. showMultiple either displays the seat's
 * multiplier or, for a null or non-positive value, hides the cards and plays the hide animation.
 * cardsHidden limits that hide animation to one run per round, and initViews resets it together
 * with friedCardAnim.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.SoundManager;

public class FriedGoldenItemView extends BullSeatItemView {
    /**
     * True once showMultiple has hidden this seat's cards. It stays true until initViews runs, so
     * later non-positive multipliers in the same round do nothing.
     */
    private boolean cardsHidden;

    public FriedGoldenItemView(Context context) {
        super(context);
    }

    public FriedGoldenItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriedGoldenItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FriedGoldenItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onSeatReady() {
        firstNum.setGameType(GameType.FRIED_GOLDEN);
        seatPosition = 3;
    }

    @Override
    protected void showResult(final BullResultItem resultItem) {
        friedCoinAnim.setVisibility(View.VISIBLE);
        friedCoinAnim.setGoneOnAnimEnd(false);
        // The first argument picks the animation variant: 0 when coins are positive, otherwise 1.
        // For example, +50 gives show(0, 50), while 0 or -20 gives show(1, ...).
        friedCoinAnim.show(resultItem.getCoins() > 0 ? 0 : 1, resultItem.getCoins());
        // Clears the item's result-show flag once the animation has started.
        resultItem.setResultShow(false);
    }

    @Override
    protected void showRobOptions() {
        setMultipleTexts(R.string.discard,
                R.string.two_multiple,
                R.string.five_multiple,
                R.string.ten_multiple);
    }

    @Override
    protected void showBetOptions() {
        setMultipleTexts(R.string.discard,
                R.string.with_the_note,
                R.string.five_multiple,
                R.string.ten_multiple);
    }

    @Override
    protected void showCardType(BullResultItem resultItem) {
        bullPokerBg.setVisibility(GONE);
        bullPokerView.setVisibility(GONE);
        friedCardAnim.setVisibility(View.VISIBLE);
        int cardType = resultItem.getCardType();
        // A card type of zero or less falls back to 7, the same value startHideAnim plays, so the
        // sound and the animation always get a usable type.
        if (cardType <= 0) {
            cardType = 7;
        }
        SoundManager.getInstance().play(GameResultAnimator.getBullSoundRes(cardType));
        friedCardAnim.setGoneOnAnimEnd(false);
        friedCardAnim.startAnimation(cardType);
        resultItem.setCardTypeShow(false);
    }

    @Override
    public void showMultiple(boolean showAnim, Integer num) {
        // A null multiplier is treated as -1, so it takes the hide branch below.
        if (num == null) num = -1;
        if (num > 0) {
            firstNum.setVisibility(View.VISIBLE);
            // With showAnim, firstNum switches to its banker background and the number moves to
            // secondNum. Without it, firstNum shows the number itself and secondNum is hidden.
            if (showAnim) {
                firstNum.showBankerBg();
                secondNum.setVisibility(View.VISIBLE);
                secondNum.setNum(num);
            } else {
                firstNum.setNum(num);
                secondNum.setVisibility(GONE);
            }
        } else if (!this.cardsHidden) {
            firstNum.setVisibility(GONE);
            bullPokerView.setVisibility(GONE);
            bullPokerBg.setVisibility(GONE);
            startHideAnim();
            cardsHidden = true;
        }
    }

    /**
     * Per-round reset called from LiveFriedGoldenFragment.onResetViews. It re-arms the one-time
     * hide in showMultiple and stops any leftover card animation.
     */
    void initViews() {
        this.cardsHidden = false;
        friedCardAnim.clearAnimations();
        friedCardAnim.setVisibility(GONE);
    }

    /**
     * Shared with LiveFriedGoldenFragment.placeBet, which calls it on the owner's seat when the
     * owner gives up without the timeout path.
     */
    public void startHideAnim() {
        friedCardAnim.setVisibility(View.VISIBLE);
        friedCardAnim.setGoneOnAnimEnd(false);
        friedCardAnim.startAnimation(7);
        SoundManager.getInstance().play(GameResultAnimator.getBullSoundRes(7));
    }
}
