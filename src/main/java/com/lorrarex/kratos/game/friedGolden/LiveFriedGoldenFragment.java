/*
 * Fried-golden version of LiveBullFragment. It builds FriedGoldenItemView seats, injects its
 * FriedGoldenGame presenter through a component, and turns the integer codes from the bet buttons
 * into fold, bet or raise calls on that presenter. It drives the owner's own views: the
 * ownerCardFried card-type animation, the ownerCoinFried coin result and the point number views.
 * It skips turn and bet prompts for users the presenter lists as folded. onResetViews clears the
 * overlay and every seat's per-round state when a game starts.
 */
package com.lorrarex.kratos.game.friedGolden;

import android.view.View;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.BullResultItem;
import com.lorrarex.kratos.di.component.LiveFriedGoldenComponent;
import com.lorrarex.kratos.di.fragment.LiveFriedGoldenModule;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.SoundManager;

import javax.inject.Inject;

public class LiveFriedGoldenFragment extends LiveBullFragment {
    @Inject
    FriedGoldenGame friedGoldenPresenter;

    @Override
    protected BullSeatItemView createSeatItem() {
        // The shared static card count is set here because setupSeats calls this factory before
        // any cards are shown.
        cardCount = 3;
        return new FriedGoldenItemView(getContext());
    }

    @Override
    protected BaseLiveGame createPresenter() {
        // Injection must run before the field is returned, or createPresenter would hand
        // setupSeats a null presenter.
        LiveFriedGoldenComponent.builder().module(new LiveFriedGoldenModule(this)).build().inject(this);
        return friedGoldenPresenter;
    }

    @Override
    protected void onBetTimeout(final int selectedAmount) {
        this.placeBet(selectedAmount, true);
    }

    @Override
    protected void onRobSelected(final int selectedRob) {
        this.placeBet(selectedRob, false);
    }

    // -1..1 fold, 2..4 bet 2/5/10, 5/10/25 raise 1/5/10
    private void placeBet(int betAmount, boolean enforceFolded) {
        switch (betAmount) {
            case -1:
            case 0:
            case 1:
                // The game state is cleared before the current user is added to the folded set.
                friedGoldenPresenter.clearGameState();
                if (friedGoldenPresenter.getCurrentUser() != null) {
                    friedGoldenPresenter.markFolded(friedGoldenPresenter.getCurrentUser().getUserId());
                }
                if (enforceFolded) {
                    this.showOwnerFoldAnim();
                } else {
                    ((FriedGoldenItemView) this.seatItems.get(this.ownerSeatIndex)).startHideAnim();
                }
                break;
            case 2:
                friedGoldenPresenter.sendBetAmount(2);
                break;
            case 3:
                friedGoldenPresenter.sendBetAmount(5);
                break;
            case 4:
                friedGoldenPresenter.sendBetAmount(10);
                break;
            case 5:
                friedGoldenPresenter.sendRaise(1);
                break;
            case 10:
                friedGoldenPresenter.sendRaise(5);
                break;
            case 25:
                friedGoldenPresenter.sendRaise(10);
                break;
            default:
                break;
        }
    }

    private void showOwnerFoldAnim() {
        this.ownerCardFried.setVisibility(View.VISIBLE);
        this.ownerCardFried.setGoneOnAnimEnd(false);
        this.ownerCardFried.startAnimation(7);
        SoundManager.getInstance().play(GameResultAnimator.getBullSoundRes(7));
    }

    @Override
    public void updateSeatView(boolean showAnim, final int seatIndex, final int userId, final boolean newRound, int resultType) {
        // Folded users get no timer or turn options. Others get the seat timer, and with showAnim
        // the owner overlay takes over the turn, hiding that seat's timer.
        if (!friedGoldenPresenter.foldedUserIds.contains(userId)) {
            this.seatItems.get(seatIndex).showTimer();
            this.moveOwnerSeat(this.ownerSeatIndex);
            if (showAnim) {
                this.ownerSeatItem.setVisibility(View.VISIBLE);
                this.seatItems.get(seatIndex).hideTimer();
                this.ownerSeatItem.showTurnOptions(friedGoldenPresenter.getCurrentUser().getUserId(),
                        true, newRound, resultType, SeatSelectListener.newInstance(this));
            }
        }
    }

    @Override
    public void setBetButtons(boolean showBetAnim, int userId, int beyondNum) {
        if (!friedGoldenPresenter.foldedUserIds.contains(userId)) {
            timer.setVisibility(View.VISIBLE);
            ownerBet.setVisibility(showBetAnim ? View.VISIBLE : View.GONE);
            timer.start(20.0F);
            this.showMultipleButtons(beyondNum);
            this.showBetOptions();
            // False switches the buttons to the codes -1, 5, 10 and 25, which placeBet turns into
            // a fold or into raises of 1, 5 or 10.
            this.betOpen = false;
        }
    }

    @Override
    public void showRobOptions() {
        this.setMultipleLabels(R.string.discard,
                R.string.two_multiple,
                R.string.five_multiple,
                R.string.ten_multiple);
    }

    @Override
    public void showBetOptions() {
        this.setMultipleLabels(R.string.discard,
                R.string.with_the_note,
                R.string.five_multiple,
                R.string.ten_multiple);
    }

    @Override
    public void setSeatActive(boolean active, int newSeatIndex) {
        // With no cards laid out yet, an empty string makes showSpeakBubble draw cardCount
        // face-down placeholders before the index is shown.
        if (pokerLayout.getChildCount() == 0) {
            showSpeakBubble("", false);
        }
        // An index of zero or less marks the room owner as folded and plays the owner fold
        // animation. Otherwise, with active, 3 shows the banker background and puts 3 in
        // pointSecondNum; without it, 3 goes into pointNumView.
        if (newSeatIndex <= 0) {
            friedGoldenPresenter.markFolded(friedGoldenPresenter.roomOwnerId);
            happyBullPocker.setVisibility(View.GONE);
            happyBullPockerBg.setVisibility(View.GONE);
            showOwnerFoldAnim();
            pointNumView.setVisibility(View.GONE);
            pointSecondNum.setVisibility(View.GONE);
        } else {
            pointNumView.setVisibility(View.VISIBLE);
            if (active) {
                pointNumView.showBankerBg();
                pointSecondNum.setVisibility(View.VISIBLE);
                pointSecondNum.setNum(newSeatIndex);
            } else if (newSeatIndex > 0) {
                pointNumView.setNum(newSeatIndex);
                pointSecondNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showBullResultAt(BullResultItem resultItem, int ownerSeatIndex) {
        if (resultItem != null) {
            happyBullPocker.setVisibility(View.GONE);
            happyBullPockerBg.setVisibility(View.GONE);
            ownerCoinFried.setVisibility(View.GONE);
            this.ownerCardFried.setVisibility(View.VISIBLE);
            int cardType = resultItem.getCardType();
            // Uses the same fallback as the seat view: a card type of zero or less becomes 7.
            if (cardType <= 0) {
                cardType = 7;
            }
            SoundManager.getInstance().play(GameResultAnimator.getBullSoundRes(cardType));
            this.ownerCardFried.setGoneOnAnimEnd(false);
            this.ownerCardFried.startAnimation(cardType);
            resultItem.setCardTypeShow(false);
        } else {
            happyBullPocker.setVisibility(View.GONE);
            happyBullPockerBg.setVisibility(View.GONE);
            this.ownerCardFried.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBullResult(BullResultItem resultItem) {
        if (resultItem != null) {
            happyBullPocker.setVisibility(View.GONE);
            happyBullPockerBg.setVisibility(View.GONE);
            this.ownerCoinFried.setVisibility(View.VISIBLE);
            this.ownerCoinFried.setGoneOnAnimEnd(false);
            //金币变化动画显示
            ownerCoinFried.show(
                    resultItem.getCoins() > 0 ? 0 : 1,
                    resultItem.getCoins());
            resultItem.setCardTypeShow(false);
        } else {
            happyBullPocker.setVisibility(View.GONE);
            happyBullPockerBg.setVisibility(View.GONE);
            this.ownerCoinFried.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResetViews() {
        this.ownerCardFried.clearAnimations();
        this.ownerCardFried.setVisibility(View.GONE);
        this.ownerCoinFried.setVisibility(View.GONE);
        // Every cast holds because createSeatItem only ever returns FriedGoldenItemView.
        for (BullSeatItemView seatItem : this.seatItems) {
            ((FriedGoldenItemView) seatItem).initViews();
        }
        ((FriedGoldenItemView) this.ownerSeatItem).initViews();
    }
}
