/*
 * Renders one blackjack seat: an empty-seat placeholder or the occupant's avatar, the occupant's
 * bet total, a dealt hand with its point totals, and a slide-out panel of bet or play buttons with
 * a countdown. The owning screen pushes state in through updateSeat, which re-deals cards only
 * when the comma-separated card string changes. The panel opens and closes through
 * animateOperateShow and startTurn. These two share animationState and the showRunning/hideRunning
 * flags, so only one open or close runs at a time. A tap on a play button hides the panel, stops
 * the timer and then passes an ACTION_ code to the caller's ActionListener.
 */
package com.lorrarex.kratos.game.SlotMachine;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.BlackJackBetInfo;
import com.lorrarex.kratos.data.api.socket.response.BlackJackCardInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.PreLeaveSeatUserEvent;
import com.lorrarex.kratos.game.GameType;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.manager.GameMusicManager;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.animation.game.RotateView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

public class BlackJackSeatItemView extends LinearLayout {
    /**
     * Codes passed to ActionListener.onAction; the click handlers in this class send only
     * ADD_CARD, DOUBLE_CARD and UN_ADD_CARD.
     */
    public final static int ACTION_BET = 0;
    public final static int ACTION_ADD_CARD = 1;
    public final static int ACTION_DOUBLE_CARD = 2;
    public final static int ACTION_UN_ADD_CARD = 3;
    /**
     * Values of animationState: HIDDEN once the panel has closed or been reset, SHOWN once the
     * open animation has ended.
     */
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_SHOWN = 1;
    @BindView(R.id.null_seat_content_background)
    ImageView nullSeatContentBackground;
    @BindView(R.id.null_seat_content)
    RelativeLayout nullSeatContent;
    @BindView(R.id.turn_content)
    LinearLayout turnContent;
    @BindView(R.id.add_card)
    TextView addCard;
    @BindView(R.id.double_card)
    TextView doubleCard;
    @BindView(R.id.un_add)
    TextView unAdd;
    @BindView(R.id.bet_button)
    TextView betButton;
    @BindView(R.id.leave_seat)
    TextView leaveSeat;
    @BindView(R.id.betting)
    TextView betting;
    @BindView(R.id.bet_content)
    LinearLayout betContent;
    @BindView(R.id.operate_content)
    FrameLayout operateContent;
    @BindView(R.id.timer)
    CountDownView timer;
    @BindView(R.id.seat_avatar_image_view)
    SimpleDraweeView seatAvatarImageView;
    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.bet_all_coin)
    StrokeTextView betAllCoin;
    @BindView(R.id.bet_all_content)
    LinearLayout betAllContent;
    @BindView(R.id.or)
    TextView or;
    @BindView(R.id.first_num)
    StrokeTextView firstNum;
    @BindView(R.id.second_num)
    StrokeTextView secondNum;
    @BindView(R.id.poker_normal_layout)
    PaperCardView pokerNormalLayout;
    @BindView(R.id.poker_normal_content)
    RelativeLayout pokerNormalContent;
    /**
     * Occupant of the seat, or null when it is empty; the panel and timer methods act only when
     * their userId matches this user's id.
     */
    private SeatUser seatUser;
    private AnimatorSet showAnimatorSet;
    private AnimatorSet hideAnimatorSet;
    private int seatWidth;
    /**
     * Read by the open guard and set at the end of each animation, so HIDDEN means closed even
     * while an open animation is still playing.
     */
    @SourceMarker
    private int animationState;
    /**
     * Each flag is set before the animation is posted, so repeat calls that arrive before it
     * starts are ignored.
     */
    private boolean showRunning;
    private boolean hideRunning;
    /**
     * Chooses animated dealing from a source view (true) or placing cards at an offset with no
     * animation (false).
     */
    private boolean showAnim = true;
    private int pendingSize;
    /**
     * Last total passed to showPoint; the 21 sound plays only when this was non-zero and not 21,
     * so a hand that is dealt straight to 21 stays silent.
     */
    private int lastPoint = 0;
    /**
     * Card string last dealt; updateSeat compares against it so that repeated updates with the
     * same hand don't restart the deal.
     */
    private String lastCardList;
    LinearLayout self;
    private BlackJackBetInfo betInfo;
    private int seatIndex;
    /**
     * Bet total last written to betAllCoin; the text is rewritten only when the total changes.
     */
    private int lastTotalCoins;

    {
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.black_jack_card_item_view, this, true);
        // Runs as an instance initializer after super() in each of the four constructors. Binding
        // must come before initView, which uses the bound views.
        ButterKnife.bind(this);
        self = this;
        initView();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        or.setTypeface(FontUtils.getNumberTypeface());
        firstNum.setTypeface(FontUtils.getNumberTypeface());
        secondNum.setTypeface(FontUtils.getNumberTypeface());
    }

    public BlackJackSeatItemView(final Context context) {
        super(context);
    }

    public BlackJackSeatItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public BlackJackSeatItemView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BlackJackSeatItemView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    private void initView() {
        nullSeatContentBackground.setImageResource(R.drawable.game_seat_nomal);
        setClipChildren(false);
        setClipToPadding(false);
        // Each tap on leave posts the leave event, snaps the panel back and hides the whole seat
        // at once, without waiting for a server reply.
        leaveSeat.setOnClickListener(this::onLeaveSeatClick);
    }

    void onLeaveSeatClick(View view) {
        if (seatUser != null) {
            EventBus.getDefault().post(new PreLeaveSeatUserEvent(seatUser.getUserId()));
            // startTurn with id 0 takes its resetView branch unless the occupant's id is 0.
            startTurn(0);
            setVisibility(View.GONE);
        }
    }

    /**
     * Called on each table update. A null bet clears the hand, the totals and lastPoint, so the
     * next hand starts fresh. A null user switches to the empty placeholder and restores full
     * opacity.
     */
    public void updateSeat(SeatUser newSeatUser, BlackJackBetInfo newBetInfo, final BlackJackCardInfo newCardInfo, boolean isBettingUser, View imageView, int index) {
        seatUser = newSeatUser;
        seatIndex = index;
        if (isBettingUser) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }
        if (newBetInfo != null) {
            if (betInfo != newBetInfo) {
                betInfo = newBetInfo;
            }
            if (newCardInfo != null && !TextUtils.isEmpty(newCardInfo.getCardList())) {
                LogUtil.d("cardInfo.getCardList() cardList=" + newCardInfo.getCardList());
                // A new hand is dealt only when the card string differs from the last one. For
                // example, "5,9" followed by "5,9,3" deals again, but a second "5,9" does nothing.
                if (TextUtils.isEmpty(lastCardList) || !lastCardList.equals(newCardInfo.getCardList())) {
                    pokerNormalLayout.setVisibility(VISIBLE);
                    // Concatenating with "" stores a String value, not the getter's object.
                    lastCardList = "" + newCardInfo.getCardList();
                    final List<String> cardList = Arrays.asList(newCardInfo.getCardList().split(","));
                    showCards(cardList, imageView);
                }
            }
            betAllContent.setVisibility(VISIBLE);
            int totalCoins = betInfo.getTotalCoins();
            if (lastTotalCoins != totalCoins) {
                lastTotalCoins = totalCoins;
                // Totals above 10000 go through NumberFormatUtil.formatCoins, so 12000 is
                // formatted there while 10000 prints as "10000".
                betAllCoin.setText(betInfo.getTotalCoins() > 10000 ? NumberFormatUtil.formatCoins(betInfo.getTotalCoins()) : String.valueOf(betInfo.getTotalCoins()));
            }
        } else {
            lastPoint = 0;
            betInfo = null;
            betAllContent.setVisibility(GONE);
            pokerNormalLayout.removeAllViews();
            pokerNormalLayout.setVisibility(GONE);
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
            secondNum.setVisibility(GONE);
            lastCardList = null;
        }
        if (newSeatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            seatAvatarImageView.setImageURI(Uri.parse(newSeatUser.getAvatarUri()));
        } else {
            seatAvatarImageView.setImageURI(Uri.EMPTY);
            self.setAlpha(1.0f);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }
    }

    /**
     * Deals the hand in stages and calls itself again from the view's onReset callback. Trace for
     * four cards: the first pass shows the pair and returns. Each later pass adds the card at the
     * index the view reports as shown and returns while more remain. The pass that deals the last
     * card falls through to the totals.
     */
    private void showCards(final List<String> cardList, final View imageView) {
        // Two cards means a fresh deal: the pair is animated from imageView, or placed at an
        // offset when showAnim is false. Totals then show at once.
        if (cardList.size() == 2) {
            final List<PokerCard> pokerCardViewList = Stream.of(cardList)
                    .map(BlackJackSeatItemView::createCard).collect(Collectors.toList());
            if (showAnim) {
                pokerNormalLayout.showCardPairFromView(new Pair<>(pokerCardViewList.get(0),
                        pokerCardViewList.get(1)), false, imageView);
            } else {
                pokerNormalLayout.showCardsOffset(pokerCardViewList);
            }
            // Clears any listener left over from an earlier staged deal, so that a stale onReset
            // can't redeal this hand.
            pokerNormalLayout.setOnAnimationEndListener(null);
        } else {
            // A hand of more than two cards that arrives with nothing on screen starts with the
            // same pair animation, and the rest follow from onReset.
            if (pokerNormalLayout.getCurrentShowPokerSize() == 0 && cardList.size() > 2) {
                List<PokerCard> pokerCardViewList = Stream.of(cardList).map(BlackJackSeatItemView::createCardFromText).collect(Collectors.toList());
                pokerNormalLayout.showCardPairFromView(new Pair<>(pokerCardViewList.get
                        (0), pokerCardViewList.get(1)), false,
                        imageView
                );
                // Deal the remaining cards one by one once the first pair has been shown
                pokerNormalLayout.setOnAnimationEndListener(new RotateView.RotateAnimationListener() {
                    @Override
                    public void onReset() {
                        showCards(cardList, imageView);
                    }

                    @Override
                    public void onHide() {

                    }
                });
                return;
            } else if (pokerNormalLayout.getCurrentShowPokerSize() < cardList.size()) {
                // Cards are added strictly in list order, taking the index equal to the count
                // already shown.
                PokerCard pokerCard = new PokerCard(Integer.parseInt(cardList.get(pokerNormalLayout.getCurrentShowPokerSize())));
                pokerNormalLayout.addCardFromView(pokerCard, imageView);
                // Re-registers for onReset only while cards remain; otherwise execution falls
                // through to show the totals for the full hand.
                if (pokerNormalLayout.getCurrentShowPokerSize() < cardList.size()) {
                    pokerNormalLayout.setOnAnimationEndListener(new RotateView.RotateAnimationListener() {
                        @Override
                        public void onReset() {
                            showCards(cardList, imageView);
                        }

                        @Override
                        public void onHide() {

                        }
                    });
                    return;
                }
            }
        }
        // secondNum always shows; firstNum and the "or" label appear only for hands that hold an
        // ace.
        secondNum.setVisibility(VISIBLE);
        List<PokerCard> pokerCards = Stream.of(cardList)
                .map(BlackJackSeatItemView::createCardFromValue).collect(Collectors.toList());
        // Shown only when some card is an ace: secondNum holds the total with every ace as 1 and
        // firstNum the total with one ace as 11, so A+K shows 21 in firstNum and 11 in
        // secondNum.
        if (Stream.of(pokerCards).anyMatch(BlackJackSeatItemView::isAce)) {
            // Alternative total with one ace counted as 11
            int convertedAces = Stream.of(pokerCards)
                    .map(BlackJackSeatItemView::getBasePoint)
                    .reduce(BlackJackSeatItemView::sumPoints)
                    .get() + 10;
            or.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
            showPoint(firstNum, convertedAces);
        } else {
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }
        Integer sum = Stream.of(pokerCards)
                .map(BlackJackSeatItemView::getBasePoint)
                .reduce(BlackJackSeatItemView::addPoints)
                .get();
        // secondNum is drawn last, so lastPoint ends as the all-aces-as-1 total; firstNum's 21 is
        // checked against the lastPoint of the previous update.
        showPoint(secondNum, sum);
    }

    /**
     * Each of the three factories parses the card string as an integer and builds a PokerCard from
     * it; a non-numeric entry throws NumberFormatException.
     */
    static PokerCard createCard(final String kind) {
        return new PokerCard(Integer.parseInt(kind));
    }

    static PokerCard createCardFromText(final String card) {
        return new PokerCard(Integer.parseInt(card));
    }

    static PokerCard createCardFromValue(final String card) {
        return new PokerCard(Integer.parseInt(card));
    }

    /**
     * Rank 1 is the ace.
     */
    static boolean isAce(final PokerCard card) {
        return card.getRank() == 1;
    }

    static Integer getCardPoint(PokerCard card) {
        return card.getRank() == 1 ? 11 : ((card.getRank() <= 10) ? card.getRank() : 10);
    }

    static Integer sumPoints(Integer sum, Integer points) {
        return sum + points;
    }

    /**
     * Point value with an ace as 1: ranks up to 10 count at face value and higher ranks count 10,
     * so a rank of 13 gives 10.
     */
    private static Integer getBasePoint(PokerCard card) {
        return (card.getRank() <= 10) ? card.getRank() : 10;
    }

    static Integer addPoints(final Integer x, final Integer y) {
        return x + y;
    }

    /**
     * Over 21 shows the bust image with empty text; exactly 21 shows yellow "21"; anything lower
     * shows white digits. Each call records the value as lastPoint.
     */
    private void showPoint(StrokeTextView view, int sum) {
        if (sum > 21) {
            view.setBackgroundResource(R.drawable.black_boom);
            view.setText("");
        } else if (sum == 21) {
            view.setBackgroundResource(R.drawable.point_num_black_bg);
            view.setStrokeTextColor(getResources().getColor(R.color.yellow));
            view.setText("21");
            if (lastPoint != 0 && lastPoint != 21) {
                GameMusicManager.getInstance().playGameEffect(GameType.BLACK_JACK.getCode(), "speak_21dian", R.string.gender);
            }
        } else {
            view.setBackgroundResource(R.drawable.point_num_bg);
            view.setStrokeTextColor(getResources().getColor(R.color.white));
            view.setText(String.valueOf(sum));
        }
        lastPoint = sum;
    }

    /**
     * Empties the seat and snaps the panel closed. Unlike updateSeat with nulls, it doesn't clear
     * the cards or the bet total.
     */
    public void reset() {
        seatUser = null;
        seatAvatarImageView.setImageURI(Uri.EMPTY);
        self.setAlpha(1.0f);
        seatContent.setVisibility(View.GONE);
        nullSeatContent.setVisibility(View.VISIBLE);
        resetView();
    }

    /**
     * Shows the bet panel only on the occupant's own seat; other ids do nothing.
     */
    public void setBetListenerForUser(int userId, OnClickListener onClickListener) {
        if (seatUser != null && seatUser.getUserId() == userId) {
            showBetButton(onClickListener);
        }
    }

    public void showBetButton(OnClickListener onClickListener) {
        animateOperateShow(true);
        betButton.setOnClickListener(onClickListener);
    }

    private void animateOperateShow(boolean isBetting) {
        // Ignored unless the panel is fully hidden and no open is pending; a pending close is
        // cancelled first.
        if (animationState != STATE_HIDDEN || showRunning) return;
        showRunning = true;
        if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
            hideAnimatorSet.cancel();
        }
        // Posted so the panel opens on a later pass of the UI queue, when getLayoutParams reads
        // the current layout.
        self.post(() -> showOperatePanel(isBetting));
    }

    /**
     * Widens operateContent from 0 to 66dp and scales the seat from 1 to 1.2 over 500 ms. For a
     * 200 px seat at density 2, the seat grows from 200 to 332 px wide.
     */
    void showOperatePanel(boolean isBetting) {
        setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = self.getLayoutParams();
        // Width captured once, so width updates during this open use the seat size from when it
        // started.
        int i = seatWidth;
        int tempSeatWidth = i;
        ViewGroup.LayoutParams seatParams = seatContent.getLayoutParams();
        seatParams.width = i;
        seatParams.height = tempSeatWidth;
        ViewGroup.LayoutParams operateContentLayoutParams = operateContent.getLayoutParams();
        final ValueAnimator operateWidthAnim = ValueAnimator.ofInt(0, DisplayUtil.dpToPx(66.0f));
        operateWidthAnim.addUpdateListener(animation -> onShowWidthUpdate(operateContentLayoutParams, layoutParams, i, animation));
        final ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.0f, 1.2f);
        scaleAnim.addUpdateListener(this::onShowScaleUpdate);
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(500);
        showAnimatorSet.playTogether(operateWidthAnim, scaleAnim);
        showAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(View.VISIBLE);
                operateContent.setVisibility(VISIBLE);
                if (isBetting) {
                    // Button labels stay blank while the panel grows and are filled in when it
                    // ends, so text isn't squeezed into a narrow panel.
                    betButton.setText("");
                    leaveSeat.setText("");
                    betContent.setVisibility(VISIBLE);
                    turnContent.setVisibility(GONE);
                } else {
                    doubleCard.setText("");
                    unAdd.setText("");
                    addCard.setText("");
                    betContent.setVisibility(GONE);
                    turnContent.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (isBetting) {
                    betButton.setText(getContext().getString(R.string.bet));
                    leaveSeat.setText(getContext().getString(R.string.leave_seat_abridge));
                } else {
                    doubleCard.setText(getContext().getString(R.string.double_card));
                    unAdd.setText(getContext().getString(R.string.unadd_card));
                    addCard.setText(getContext().getString(R.string.add_card));
                }
                // Also reached when the set is cancelled, because AnimatorSet.cancel calls
                // onAnimationEnd.
                animationState = STATE_SHOWN;
                showRunning = false;
                setVisibility(View.VISIBLE);
                operateContent.setVisibility(View.VISIBLE);
            }
        });
        showAnimatorSet.start();
    }

    /**
     * Applies one frame of the close: operateContent gets the animated width, and the seat's own
     * width is that value plus seatWidth, read fresh on each frame.
     */
    void onHideWidthUpdate(ViewGroup.LayoutParams operateContentLayoutParams, ViewGroup.LayoutParams layoutParams, ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        operateContentLayoutParams.width = value;
        operateContent.setLayoutParams(operateContentLayoutParams);
        layoutParams.width = operateContentLayoutParams.width + seatWidth;
        layoutParams.height = seatWidth;
        self.setLayoutParams(layoutParams);
    }

    void onShowWidthUpdate(ViewGroup.LayoutParams operateContentLayoutParams, ViewGroup
            .LayoutParams layoutParams, int tempSeatWidth, ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        operateContentLayoutParams.width = value;
        operateContent.setLayoutParams(operateContentLayoutParams);
        layoutParams.width = operateContentLayoutParams.width + tempSeatWidth;
        layoutParams.height = seatWidth;
        self.setLayoutParams(layoutParams);
    }

    void onShowScaleUpdate(ValueAnimator operateAnim) {
        float value = (float) operateAnim.getAnimatedValue();
        float fraction = operateAnim.getAnimatedFraction();
        self.setScaleX(value);
        self.setScaleY(value);
        // Shifts left in step with the grow, reaching -20dp at the end (for example, -40 px at
        // density 2) to offset the scale-up.
        self.setTranslationX(fraction * DisplayUtil.dpToPx(-20.0f));
    }

    /**
     * Squares the placeholder, seat and panel to seatWidth. The poker layout is sized only when
     * setIsShowAnim(false) has already been called.
     */
    public void setSize(int seatWidth) {
        setSeatSize(seatWidth, nullSeatContent, seatContent, operateContent);
        if (!showAnim) {
            final ViewGroup.LayoutParams layoutParams = pokerNormalLayout.getLayoutParams();
            layoutParams.width = seatWidth;
            layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.seat_poker_view_height);
            pokerNormalLayout.setLayoutParams(layoutParams);
        }
        timer.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.game_timer_width));
    }

    /**
     * Records seatWidth, which the open, the close and resetView use as the seat's base width,
     * then gives every passed view that width and height.
     */
    public void setSeatSize(int seatWidth, View... views) {
        this.seatWidth = seatWidth;
        for (View view : views) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = seatWidth;
            layoutParams.height = seatWidth;
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * For the occupant's id, this closes an open panel with animation; any other id snaps this
     * seat back through resetView.
     */
    public void startTurn(int userId) {
        if (seatUser != null && seatUser.getUserId() == userId) {
            // Skipped if the panel isn't fully shown or a close is pending.
            if (animationState != STATE_SHOWN || hideRunning) return;
            hideRunning = true;
            if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
                showAnimatorSet.cancel();
            }
            self.post(this::hideOperatePanel);
        } else {
            resetView();
        }
    }

    /**
     * The reverse of showOperatePanel: the panel shrinks from 66dp to 0 and the scale drops from
     * 1.2 to 1. At the end the whole seat view goes GONE, not only the panel.
     */
    final void hideOperatePanel() {
        final ViewGroup.LayoutParams layoutParams = self.getLayoutParams();
        final ViewGroup.LayoutParams operateContentLayoutParams = operateContent.getLayoutParams();
        ValueAnimator operateWidthAnim = ValueAnimator.ofInt(DisplayUtil.dpToPx(66.0f), 0);
        operateWidthAnim.addUpdateListener(animation -> onHideWidthUpdate(operateContentLayoutParams, layoutParams, animation));
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.2f, 1f);
        scaleAnim.addUpdateListener(this::onHideScaleUpdate);
        hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setDuration(500);
        hideAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                operateContent.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                operateContent.setVisibility(GONE);
                animationState = STATE_HIDDEN;
                hideRunning = false;
                setVisibility(GONE);
            }
        });
        hideAnimatorSet.playTogether(operateWidthAnim, scaleAnim);
        hideAnimatorSet.start();
    }

    void onHideScaleUpdate(ValueAnimator operateAnim) {
        float value = (float) operateAnim.getAnimatedValue();
        float fraction = operateAnim.getAnimatedFraction();
        self.setScaleX(value);
        self.setScaleY(value);
        // Moves from -20dp back to 0 as the fraction goes from 0 to 1.
        self.setTranslationX((1 - fraction) * DisplayUtil.dpToPx(-20.0f));
    }

    /**
     * Returns to the closed layout without animation. A scale above 1 catches a seat left partly
     * open even when the state already reads hidden.
     */
    public void resetView() {
        // First, since a cancelled show's end handler sets the state to shown and shows the panel.
        cancelAnimations();
        if (animationState == STATE_SHOWN || self.getScaleX() > 1.0f) {
            animationState = STATE_HIDDEN;
            self.setScaleX(1.0f);
            self.setScaleY(1.0f);
            final ViewGroup.LayoutParams layoutParams = self.getLayoutParams();
            // Null when the view isn't attached to a parent yet.
            if (layoutParams != null) {
                // Only the width is reset; operateContent becomes GONE, so no panel width is left
                // over.
                layoutParams.width = seatWidth;
            }
            self.setTranslationX(0);
            operateContent.setVisibility(GONE);
        }
    }

    /**
     * The running flags are cleared here as well; a cancelled animation's end handler still runs
     * and sets the shown or hidden state.
     */
    private void cancelAnimations() {
        if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
            showAnimatorSet.cancel();
            showRunning = false;
        }
        if (hideAnimatorSet != null && hideAnimatorSet.isRunning()) {
            hideAnimatorSet.cancel();
            hideRunning = false;
        }
    }

    /**
     * First call of a turn: it opens the play panel as well as starting the timer.
     */
    public void showActions(int userId, boolean canDoubleCard, ActionListener actionListener) {
        showActionsWithTimer(userId, canDoubleCard, actionListener, true);
    }

    /**
     * Acts only for the occupant. With isFirstTime false, the panel is assumed to be open already,
     * so only the timer restarts and the listeners are rebound.
     */
    public void showActionsWithTimer(int userId, boolean canDoubleCard, ActionListener actionListener, boolean isFirstTime) {
        if (seatUser == null || seatUser.getUserId() != userId) return;
        // Hiding the double button is the only gate on doubling; its click listener is still set.
        doubleCard.setVisibility(canDoubleCard ? View.VISIBLE : View.GONE);
        if (isFirstTime) animateOperateShow(false);
        startTimer();
        doubleCard.setOnClickListener(view -> onDoubleCardClick(actionListener, userId, view));
        addCard.setOnClickListener(view -> onAddCardClick(actionListener, userId, view));
        unAdd.setOnClickListener(view -> onUnAddCardClick(actionListener, userId, view));
    }

    /**
     * With a null listener the tap is ignored and the panel and timer keep running. Otherwise the
     * panel closes before the listener is notified.
     */
    final void onDoubleCardClick(ActionListener actionListener, int userId, View view) {
        if (actionListener != null) {
            finishTurn(userId, true);
            actionListener.onAction(ACTION_DOUBLE_CARD);
        }
    }

    final void onAddCardClick(ActionListener actionListener, int userId, View view) {
        if (actionListener != null) {
            finishTurn(userId, true);
            actionListener.onAction(ACTION_ADD_CARD);
        }
    }

    void onUnAddCardClick(ActionListener onUnAddCardClick, int userId, View view) {
        if (onUnAddCardClick != null) {
            finishTurn(userId, true);
            onUnAddCardClick.onAction(ACTION_UN_ADD_CARD);
        }
    }

    /**
     * Each call makes the countdown visible and starts it again from 10.0.
     */
    public void startTimer() {
        timer.setVisibility(VISIBLE);
        timer.start(10.0f);
    }

    /**
     * Occupant only. startPropel true closes the panel with the animation and then hides the seat;
     * false snaps it back through resetView. The timer stops in both cases.
     */
    public void finishTurn(int userId, boolean startPropel) {
        if (seatUser != null && userId == seatUser.getUserId()) {
            if (startPropel) {
                startTurn(userId);
            } else {
                resetView();
            }
            stopTimer();
        }
    }

    /**
     * Jumps the countdown to its end and redraws it before hiding it, so it doesn't keep a partial
     * arc.
     */
    public void stopTimer() {
        timer.skipToEnd();
        timer.requestRedraw();
        timer.setVisibility(GONE);
    }

    public interface ActionListener {
        void onAction(@SourceMarker int sourceMarker);
    }

    /**
     * Turning animation off removes the left and bottom margins of the seat's first child and
     * makes showCards place cards at an offset instead of dealing them.
     */
    public void setIsShowAnim(boolean isShowAnim) {
        showAnim = isShowAnim;
        if (!isShowAnim) {
            View childView = seatContent.getChildAt(0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) childView.getLayoutParams();
            params.leftMargin = 0;
            params.bottomMargin = 0;
            childView.setLayoutParams(params);
        }
    }

    /**
     * Only index 0 changes the layout: it drops the bottom margin under both the placeholder and
     * the avatar; other indices leave margins as they are.
     */
    public void setIndex(int index) {
        if (index == 0) {
            removeBottomMargin(nullSeatContent.getChildAt(0));
            removeBottomMargin(seatContent.getChildAt(0));
        }
    }
    
    /**
     * The child must have RelativeLayout params, or the cast throws ClassCastException.
     */
    public void removeBottomMargin(View view) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.bottomMargin = 0;
        view.setLayoutParams(params);
    }

    /**
     * Kept only in source and discarded at compile time; it marks animationState and the action
     * code but adds no checks of its own.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {

    }
}
