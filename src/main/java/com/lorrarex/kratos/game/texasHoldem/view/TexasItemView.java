/*
 * Draws one Texas Hold'em seat and its turn controls. bindSeat is the entry point: it resets the
 * view when the seated user changes, shows the avatar, total bet, cards and blind and bet markers,
 * and, while showAnim is set, plays a pending card-type or coin result once, clearing its flag.
 * showOperations starts the timer for the acting user and sets up the call and raise buttons. The
 * on*Click handlers report a bet code through BetCallback and then end the turn with handleTurn,
 * and autoOperate does the same with code 0 while the timer is visible. The seatUser, label and
 * contentSize fields carry over between binds and decide what is redrawn.
 */
package com.lorrarex.kratos.game.texasHoldem.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.enums.Language;
import com.lorrarex.kratos.game.GameSeatHolder;
import com.lorrarex.kratos.game.PokerSeatItemView;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.game.friedGolden.BullSeatItemView;
import com.lorrarex.kratos.game.texasHoldem.data.TexasOperationType;
import com.lorrarex.kratos.game.texasHoldem.data.TexasPlayerState;
import com.lorrarex.kratos.game.texasHoldem.data.TexasResultItem;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.GameResultAnimator;
import com.lorrarex.kratos.util.LanguageManager;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.util.SoundManager;
import com.lorrarex.kratos.view.animation.CardAnimUtil;
import com.lorrarex.kratos.view.animation.game.GameSeatResultView;
import com.lorrarex.kratos.view.animation.game.GameTexasSeatView;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 座位视图
 */

public class TexasItemView extends PokerSeatItemView {

    /**
     * Bet codes sent to BetCallback.onBetSelected by the click handlers below, also used by
     * showOperationType to pick a background. Fold sends -1, onOneClick sends 1 and autoOperate
     * sends 0, and none of these has a constant.
     */
    public static final int OPERATION_CALL = 2;
    public static final int OPERATION_DOUBLE = 3;
    public static final int OPERATION_TWO_TIMES = 4;
    public static final int OPERATION_FIVE_TIMES = 5;
    public static final int OPERATION_TEN_TIMES = 6;
    @BindView(R.id.fold_card_anim)
    GameTexasSeatView foldCardAnim;
    @BindView(R.id.fore_card)
    TextView foreCard;
    @BindView(R.id.five_card)
    TextView fiveCard;
    @BindView(R.id.six_card)
    TextView sixCard;
    @BindView(R.id.raise_content_two)
    LinearLayout raiseContentTwo;
    @BindView(R.id.one_multiple)
    TextView oneMultiple;
    @BindView(R.id.two_multiple)
    TextView twoMultiple;
    @BindView(R.id.one_card)
    TextView oneCard;
    @BindView(R.id.two_card)
    TextView twoCard;
    @BindView(R.id.three_card)
    TextView threeCard;
    @BindView(R.id.call_content)
    LinearLayout callContent;
    @BindView(R.id.raise_content_one)
    LinearLayout raiseContentOne;
    @BindView(R.id.operation_type)
    View operationType;
    @BindView(R.id.texas_coin_anim)
    GameSeatResultView texasCoinAnim;
    /**
     * The last state passed to bindSeat; it becomes null when a null state is bound.
     */
    public TexasPlayerState seatData;

    public TexasItemView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.texas_item_view;
    }

    @Override
    protected void initLayout() {
        // Only foreCard, fiveCard and sixCard get the number typeface at layout time; betAllCoin
        // gets it each time its text is rebuilt.
        foreCard.setTypeface(FontUtils.getNumberTypeface());
        fiveCard.setTypeface(FontUtils.getNumberTypeface());
        sixCard.setTypeface(FontUtils.getNumberTypeface());
    }

    @Override
    protected void onBindSeatItem(GameSeatHolder holder, View view) {
        // The holder is cast to TexasPlayerState, so other holder types throw ClassCastException;
        // a null holder reaches bindSeat as null and clears the seat.
        bindSeat((TexasPlayerState) holder, view);
    }

    /**
     * Redraws the seat from playerState; a null state clears the seat like an empty seat.
     */
    protected void bindSeat(TexasPlayerState playerState, View view) {
        this.seatData = playerState;
        if (playerState != null) {
            // clearSeat must run before the reassignment below because it sets seatUser to null. A
            // rebind with the same user id skips the reset and keeps the current views.
            if (seatUser != null && playerState.seatUser != null && (seatUser.getUserId() != playerState.seatUser.getUserId())) {
                // 座位的人变化，重置界面
                clearSeat();
            }
            seatUser = playerState.seatUser;
        }

        // A non-null state without a seat user sets seatUser to null and falls to the else branch,
        // which clears the seat just as a null state does.
        if (playerState != null && playerState.seatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            seatAvatarImageView.setImageURI(Uri.parse(playerState.seatUser.getAvatarUri()));

            // With no bet data the seat is idle: only the betting flag, taken from isEnabled, may
            // show, while cards, the bet total, the markers and the coin animation are hidden.
            if (playerState.data == null) {
                // 检查是否有准备下注标志展示
                if (playerState.isEnabled()) {
                    betting.setVisibility(VISIBLE);
                } else {
                    betting.setVisibility(GONE);
                }
                if (pokerNormalLayout.getChildCount() > 0) {
                    pokerNormalLayout.removeAllViews();
                }
                pokerNormalLayout.setVisibility(GONE);
                foldCardAnim.setVisibility(GONE);
                betAllContent.setVisibility(GONE);
                firstNum.setVisibility(GONE);
                secondNum.setVisibility(GONE);
                texasCoinAnim.setVisibility(GONE);
            } else {
                // 总数额有变化时才更新显示
                String betAllCoinString;
                betAllContent.setVisibility(VISIBLE);
                Integer betAmount = playerState.data.getTotalCoins();
                // contentSize holds the last drawn total, so the text is rebuilt only when the
                // amount differs from it; a null total leaves the previous text in place.
                if (betAmount != null && betAmount != contentSize) {
                    betAllCoin.setTypeface(FontUtils.getNumberTypeface());
                    betAllCoinString = String.valueOf(betAmount);
                    // The test is strictly greater, so 10000 shows as "10000" while 12000 goes
                    // through NumberFormatUtil.formatCoins.
                    if (betAmount > 10000) {
                        betAllCoinString = NumberFormatUtil.formatCoins(betAmount);
                    }
                    betAllCoin.setText(betAllCoinString);
                    contentSize = betAmount;
                }

                betting.setVisibility(GONE);
                // cards
                if (playerState.cards != null) {
                    String cardList = playerState.cards;
                    if (!TextUtils.isEmpty(cardList)) {
                        // label holds the last drawn card string, so an identical string skips the
                        // redraw and keeps the card views already shown.
                        if (!TextUtils.isEmpty(cardList) && cardList.equals(label)) {
                            // 相同牌数据不进行UI更新
                        } else {
                            pokerNormalLayout.setVisibility(VISIBLE);
                            label = cardList;
                            // Splits the comma-separated card string, maps each entry through
                            // TexasItemStringFunction and collects the results into a list for
                            // showCardsOffset.
                            List pokerCards = (List) com.annimon.stream.Stream.of(Arrays.asList(cardList.split(",")))
                                    .map(TexasItemStringFunction.getInstance())
                                    .collect(com.annimon.stream.Collectors.toList());
                            pokerNormalLayout.showCardsOffset(pokerCards);
                        }
                    } else {
                        // 没牌展示两张牌背
                        if (pokerNormalLayout.getChildCount() == 0) {
                            pokerNormalLayout.setVisibility(VISIBLE);
                            pokerNormalLayout.showStartCardsFrom(2, view);
                        }
                    }
                    // 小盲注
                    boolean firstMarkShow = seatUser.getUserId() == playerState.getPlayerType();
                    // 下注标签
                    int betAmountTemp = playerState.getBetAmount();
                    // isCardTypeShown makes showBlindAndBets show the all-in image instead of the
                    // bet count.
                    showBlindAndBets(firstMarkShow, betAmountTemp, playerState.isCardTypeShown());
                } else {
                    // 没有牌数据
                    pokerNormalLayout.removeAllViews();
                    pokerNormalLayout.setVisibility(GONE);
                    firstNum.setVisibility(GONE);
                    secondNum.setVisibility(GONE);
                    foldCardAnim.setVisibility(GONE);
                }

                // The card-type result takes precedence over the coin result. Because each show
                // clears its own flag, a result item with both flags set plays the card type on
                // one bind and the coins on the next.
                if (playerState.getResultItem() != null && showAnim) {
                    TexasResultItem resultItem = playerState.getResultItem();
                    if (resultItem != null && showAnim) {
                        if (resultItem.isCardTypeShow()) {
                            showCardTypeResult(resultItem);
                        } else if (resultItem.isResultShow()) {
                            showCoinResult(resultItem);
                        }
                    }
                } else {
                    // 没有结果展示时隐藏金币动画
                    texasCoinAnim.setVisibility(GONE);
                }
            }
        } else {
            // 座位没人
            clearSeat();
        }
    }

    /**
     * Parses a decimal integer into a PokerCard; a non-numeric or null string throws
     * NumberFormatException.
     */
    static PokerCard parseBlackJackCard(String value) {
        return new PokerCard(Integer.parseInt(value));
    }

    /**
     * Starts animation 11 on foldCardAnim with setGoneOnAnimEnd(false), the same flag setting that
     * playCardTypeAnim uses.
     */
    public void startHideAnimation() {
        foldCardAnim.setVisibility(VISIBLE);
        foldCardAnim.setGoneOnAnimEnd(false);
        foldCardAnim.startAnimation(11);
    }

    /**
     * An index outside the five constants keeps whatever background operationType already had, but
     * the view is still shown and animated.
     */
    public void showOperationType(int selectIndex) {
        switch (selectIndex) {
            case OPERATION_CALL:// 跟
                operationType.setBackgroundResource(R.drawable.texas_gen_mu);
                break;
            case OPERATION_DOUBLE:
                operationType.setBackgroundResource(R.drawable.texas_double_mu);
                break;
            case OPERATION_TWO_TIMES:
                operationType.setBackgroundResource(R.drawable.texas_two_mu);
                break;
            case OPERATION_FIVE_TIMES:
                operationType.setBackgroundResource(R.drawable.texas_five_mu);
                break;
            case OPERATION_TEN_TIMES:
                operationType.setBackgroundResource(R.drawable.texas_ten_mu);
                break;
        }
        operationType.setVisibility(VISIBLE);
        CardAnimUtil.showOperationAnim(operationType, TexasItemAnimEndListener.create(this));
    }

    /**
     * Hides operationType again after showOperationType has made it visible.
     */
    final void hideOperationType() {
        operationType.setVisibility(GONE);
    }

    protected void showCardTypeResult(TexasResultItem resultItem) {
        // The flag is cleared after playing, so later binds that carry the same result item skip
        // the animation.
        playCardTypeAnim(resultItem.getCardType());
        resultItem.setCardTypeShow(false);
    }

    public void playCardTypeAnim(int cardType) {
        // Values of zero or below do nothing. Otherwise the previous animation is cleared first,
        // and the sound from GameResultAnimator.getPokerSoundRes for the same card type plays with
        // it.
        if (cardType > 0) {
            foldCardAnim.clear();
            foldCardAnim.setVisibility(VISIBLE);
            foldCardAnim.setGoneOnAnimEnd(false);
            foldCardAnim.startAnimation(cardType);
            SoundManager.getInstance().playSound(GameResultAnimator.getPokerSoundRes(cardType));
        }
    }

    protected void showCoinResult(TexasResultItem resultItem) {
        texasCoinAnim.setVisibility(VISIBLE);
        texasCoinAnim.setGoneOnAnimEnd(false);
        // Positive coins pass 0 as the first argument, and zero or negative coins pass 1, along
        // with the raw amount: 500 gives show(0, 500) and -200 gives show(1, -200).
        texasCoinAnim.show(resultItem.getCoins() > 0 ? 0 : 1, resultItem.getCoins());
        resultItem.setResultShow(false);
    }

    /**
     * With the small-blind mark, firstNum holds the mark and the bet moves to secondNum; without
     * it, the bet sits in firstNum and secondNum is hidden. A zero or negative bet hides its slot.
     * Example: mark shown, bet 3, no card type gives small_blind in firstNum and setXNum(3) in
     * secondNum.
     */
    private void showBlindAndBets(boolean firstMarkShow, int countNumTemp, boolean isShowedCardType) {
        if (firstMarkShow) {
            // 小盲注与下注显示
            firstNum.setVisibility(VISIBLE);
            firstNum.setImage(R.drawable.small_blind);
            if (countNumTemp > 0) {
                // secondNum is shown for both the all-in image and the bet count.
                secondNum.setVisibility(VISIBLE);
                if (isShowedCardType){
                    secondNum.setImage(R.drawable.allin);
                } else {
                    secondNum.setXNum(countNumTemp);
                }
            } else {
                secondNum.setVisibility(GONE);
            }

        } else {
            // 下注与押金显示
            if (countNumTemp > 0) {
                firstNum.setVisibility(VISIBLE);
                if (isShowedCardType){
                    firstNum.setImage(R.drawable.allin);
                } else {
                    firstNum.setXNum(countNumTemp);
                }
            } else {
                firstNum.setVisibility(GONE);
            }
            secondNum.setVisibility(GONE);
        }
    }

    /**
     * Acts only for the user sitting here: isOpen picks cancelShowForUser over resetSeat, and the
     * timer is stopped either way. An empty seat or a different userId changes nothing.
     */
    public void handleTurn(int userId, boolean isOpen) {
        if (seatUser != null && userId == seatUser.getUserId()) {
            if (isOpen) {
                cancelShowForUser(userId);
            } else {
                resetSeat();
            }
            resetTimer();
        }
    }

    /**
     * Skips the countdown to its end, redraws the timer and hides it. autoOperate checks this
     * visibility, so once the timer is hidden a later automatic bet is blocked.
     */
    public void resetTimer() {
        timer.skipToEnd();
        timer.requestRedraw();
        timer.setVisibility(GONE);
    }

    /**
     * Returns the view to the empty-seat look: it clears seatUser and the avatar, restores full
     * alpha, swaps seatContent for nullSeatContent, stops the timer and calls resetSeat.
     */
    public void clearSeat() {
        seatUser = null;
        seatAvatarImageView.setImageURI(Uri.EMPTY);
        seatRoot.setAlpha(1);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        timer.requestRedraw();
        timer.skipToEnd();
        timer.setVisibility(GONE);
        resetSeat();
    }

    @Override
    public void setSize(int size) {
        // pokerNormalLayout is resized only when showAnim is off; its width follows size and its
        // height comes from seat_poker_view_height.
        setViewsSize(size, new View[]{nullSeatContent, seatContent});
        if (!showAnim) {
            ViewGroup.LayoutParams pokerParams = pokerNormalLayout.getLayoutParams();
            pokerParams.width = size;
            pokerParams.height = getResources().getDimensionPixelOffset(R.dimen.seat_poker_view_height);
            pokerNormalLayout.setLayoutParams(pokerParams);
        }
        timer.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.game_timer_width));
    }
    /**
     * Everything inside this if runs only for this seat's user, but the listeners further down are
     * attached on every call.
     */
    public void showOperations(List<TexasOperationType> selectedIndex, BullSeatItemView.BetCallback betCallback, int userId, boolean isShow, boolean showDoubleRaise, int cardType, boolean isPlayer) {
        if (seatUser != null && seatUser.getUserId() == userId) {
            showTimer();
            timer.setOnTimerFinish(TexasItemCountDownListener.create(this ,betCallback ,userId ,isShow));
            // showDoubleRaise swaps the call row for both raise rows. With isPlayer, fiveCard and
            // sixCard show as well and foreCard is labelled two_x; otherwise foreCard alone shows,
            // labelled double_multiple.
            if (showDoubleRaise) {
                callContent.setVisibility(GONE);
                raiseContentOne.setVisibility(VISIBLE);
                raiseContentTwo.setVisibility(VISIBLE);
                twoCard.setVisibility(VISIBLE);
                threeCard.setVisibility(VISIBLE);

                if (isPlayer) {
                    foreCard.setVisibility(VISIBLE);
                    fiveCard.setVisibility(VISIBLE);
                    sixCard.setVisibility(VISIBLE);
                    foreCard.setText(R.string.two_x);
                    // offsetDp is set to 130 when the three extra buttons show and to 100 when
                    // only foreCard shows, and this happens before showSeat runs.
                    offsetDp = 130;
                } else {
                    foreCard.setVisibility(VISIBLE);
                    fiveCard.setVisibility(GONE);
                    sixCard.setVisibility(GONE);
                    foreCard.setText(R.string.double_multiple);
                    // Outside Chinese, foreCard's text size is set to a third of big_title's pixel
                    // offset.
                    if (LanguageManager.getLanguage() != Language.CHINESE) {
                        foreCard.setTextSize(getContext().getResources().getDimensionPixelOffset(R.dimen.big_title) / 3);
                    }
                    offsetDp = 100;
                }

                // Every button is re-enabled first so that a previous turn's disabling does not
                // carry over. cardType 0 then leaves only twoCard enabled, 1 adds threeCard, 2
                // adds foreCard, 3 adds fiveCard, and any other value leaves all five enabled.
                twoCard.setEnabled(true);
                threeCard.setEnabled(true);
                foreCard.setEnabled(true);
                fiveCard.setEnabled(true);
                sixCard.setEnabled(true);
                switch (cardType) {
                    case 0:
                        threeCard.setEnabled(false);
                        foreCard.setEnabled(false);
                        fiveCard.setEnabled(false);
                        sixCard.setEnabled(false);
                        break;
                    case 1:
                        foreCard.setEnabled(false);
                        fiveCard.setEnabled(false);
                        sixCard.setEnabled(false);
                        break;
                    case 2:
                        fiveCard.setEnabled(false);
                        sixCard.setEnabled(false);
                        break;
                    case 3:
                        sixCard.setEnabled(false);
                        break;
                }
            } else {
                callContent.setVisibility(VISIBLE);
                raiseContentOne.setVisibility(GONE);
                raiseContentTwo.setVisibility(GONE);
            }
            showSeat(false, showDoubleRaise);
        }

        // Each listener is built from this view, the callback, isShow and userId. The on*Click
        // handlers in this class act only when isShow is true and the callback is non-null.
        twoCard.setOnClickListener(TexasItemRaiseClickListener.create(this ,betCallback ,isShow ,userId));
        threeCard.setOnClickListener(TexasItemCallClickListener.create(this ,betCallback ,isShow ,userId));
        foreCard.setOnClickListener(TexasItemFoldClickListener.create(this ,betCallback ,isShow ,userId));
        fiveCard.setOnClickListener(TexasItemAllInClickListener.create(this ,betCallback ,isShow ,userId));
        sixCard.setOnClickListener(TexasItemCheckClickListener.create(this ,betCallback ,isShow ,userId));
        oneMultiple.setOnClickListener(TexasItemBetClickListener.create(this ,betCallback ,isShow ,userId));
        twoMultiple.setOnClickListener(TexasItemSeatClickListener.create(this ,betCallback ,isShow ,userId));
    }

    /**
     * 倒计时结束时自动操作
     */
    void autoOperate(BullSeatItemView.BetCallback betCallback, int userId, boolean isSelected) {
        // Sends code 0 only while the timer is visible. Once handleTurn has hidden the timer for
        // this seat's user, a repeated call sends nothing more.
        if (timer != null && betCallback != null && timer.getVisibility() == VISIBLE) {
            betCallback.onBetSelected(0);
            handleTurn(userId, isSelected);
        }
    }

    final void onGenClick(BullSeatItemView.BetCallback betCallback, boolean isShow, int userId, View view) {
        // Every click handler follows this pattern: it needs a callback and isShow set to true,
        // sends its code, then passes isShow to handleTurn. That value is always true at this
        // point, so handleTurn takes its cancelShowForUser branch. The view argument is not read.
        if (betCallback != null && isShow) {
            betCallback.onBetSelected(OPERATION_CALL);
            handleTurn(userId, isShow);
        }
    }

    final void onDoubleClick(BullSeatItemView.BetCallback betCallback, boolean isShow, int userId, View view) {
        if (betCallback != null && isShow) {
            betCallback.onBetSelected(OPERATION_DOUBLE);
            handleTurn(userId, isShow);
        }
    }

    final void onTwoClick(BullSeatItemView.BetCallback betCallback, boolean isShow, int userId, View view) {
        if (betCallback != null && isShow) {
            betCallback.onBetSelected(OPERATION_TWO_TIMES);
            handleTurn(userId, isShow);
        }
    }

    final void onFiveClick(BullSeatItemView.BetCallback betCallback, boolean isShow, int userId, View view) {
        if (betCallback != null && isShow) {
            betCallback.onBetSelected(OPERATION_FIVE_TIMES);
            handleTurn(userId, isShow);
        }
    }

    final void onTenClick(BullSeatItemView.BetCallback betCallback, boolean isShow, int userId, View view) {
        if (betCallback != null && isShow) {
            betCallback.onBetSelected(OPERATION_TEN_TIMES);
            handleTurn(userId, isShow);
        }
    }

    final void onFoldClick(BullSeatItemView.BetCallback betCallback, boolean isShow, int userId, View view) {
        if (betCallback != null && isShow) {
            // Fold sends -1, a code with no OPERATION constant.
            betCallback.onBetSelected(-1);
            handleTurn(userId, isShow);
        }
    }

    void onOneClick(BullSeatItemView.BetCallback betCallback, boolean isShow, int userId, View view) {
        if (betCallback != null && isShow) {
            // Sends 1, one below OPERATION_CALL's 2.
            betCallback.onBetSelected(1);
            handleTurn(userId, isShow);
        }
    }
}
