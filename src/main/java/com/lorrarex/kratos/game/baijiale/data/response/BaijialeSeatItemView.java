/*
 * Displays one table seat: an empty-seat placeholder or the seated user's avatar, that user's
 * cards with a point or pair label, and their total bet. bindSeat is called with fresh data on
 * each update and compares against cached values, so unchanged cards and totals are not redrawn. A
 * bet panel (betContent) expands beside the avatar through scheduleShow, playShowAnimation and the
 * expand and scale frame methods, and collapses through setSeatStatus, playHideAnimation and the
 * hide frame methods. animState lets a show start only from idle and a hide only from active, and
 * each cancels the other's running animator. reset snaps the panel back without animation.
 */
package com.lorrarex.kratos.game.baijiale.data.response;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.request.BaijialeBetInfo;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.PreLeaveSeatUserEvent;
import com.lorrarex.kratos.game.SlotMachine.SeatItemControl;
import com.lorrarex.kratos.game.blackJack.PokerCard;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.FontUtils;
import com.lorrarex.kratos.util.LogUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class BaijialeSeatItemView extends LinearLayout implements SeatItemControl {

    public static final int BET_SLOT_0 = 0;
    public static final int BET_SLOT_1 = 1;
    public static final int BET_SLOT_2 = 2;
    public static final int BET_SLOT_3 = 3;

    /**
     * STATE_ACTIVE is set when scheduleShow accepts a show and lasts until setSeatStatus or reset
     * returns the seat to STATE_IDLE.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SeatTag {}

    public interface SeatUserCallback {
        void onSeatUser(int position);
    }

    LinearLayout rootLayout;
    @BindView(R.id.null_seat_content) RelativeLayout nullSeatContent;
    @BindView(R.id.null_seat_content_background) ImageView nullSeatContentBackground;
    @BindView(R.id.seat_content) RelativeLayout seatContent;
    @BindView(R.id.seat_avatar_image_view) SimpleDraweeView seatAvatarImageView;
    @BindView(R.id.leave_seat) TextView leaveSeat;
    @BindView(R.id.bet_content) LinearLayout betContent;

    @BindView(R.id.poker_normal_content) RelativeLayout pokerNormalContent;
    @BindView(R.id.poker_normal_layout) PaperCardView pokerNormalLayout;
    @BindView(R.id.betting) TextView betting;

    @BindView(R.id.bet_all_content) LinearLayout betAllContent;
    @BindView(R.id.bet_all_coin) StrokeTextView betAllCoin;
    @BindView(R.id.or) TextView or;
    @BindView(R.id.first_num) TextView firstNum;
    @BindView(R.id.second_num) TextView secondNum;
    @BindView(R.id.bet_button) TextView betButton;

    private BaijialeBetInfo betInfo;
    /**
     * Square side in pixels, recorded by setViewsSize; it is the collapsed seat width that the
     * panel width is added to.
     */
    private int seatSize;
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    private int animState;
    /**
     * True makes cards fly in from the view given to bindSeat; false places them with
     * showCardsOffset and changes how setSize and setIsShowAnim lay out the seat.
     */
    private boolean showSeatAnim = true;
    private SeatUser seatUser;
    /**
     * Last drawn card list and coin total, which bindSeat compares against to skip redundant card
     * animations and text updates.
     */
    private String lastCardList;
    private int lastTotalCoins;
    public SeatState seatInfo = new SeatState();

    /**
     * Every constructor inflates the layout into this view and binds the views before setupViews
     * and the typeface calls, because those touch fields that stay null until ButterKnife.bind
     * runs.
     */
    public BaijialeSeatItemView(Context context) {
        super(context);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.baijiale_item_view, this, true);
        ButterKnife.bind(this);

        rootLayout = this;
        setupViews();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        or.setTypeface(FontUtils.getNumberTypeface());
        firstNum.setTypeface(FontUtils.getNumberTypeface());
        secondNum.setTypeface(FontUtils.getNumberTypeface());
    }

    public BaijialeSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.baijiale_item_view, this, true);
        ButterKnife.bind(this);

        rootLayout = this;
        setupViews();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        or.setTypeface(FontUtils.getNumberTypeface());
        firstNum.setTypeface(FontUtils.getNumberTypeface());
        secondNum.setTypeface(FontUtils.getNumberTypeface());
    }

    public BaijialeSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.baijiale_item_view, this, true);
        ButterKnife.bind(this);

        rootLayout = this;
        setupViews();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        or.setTypeface(FontUtils.getNumberTypeface());
        firstNum.setTypeface(FontUtils.getNumberTypeface());
        secondNum.setTypeface(FontUtils.getNumberTypeface());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BaijialeSeatItemView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater layoutInflater = (LayoutInflater)getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.baijiale_item_view, this, true);
        ButterKnife.bind(this);

        rootLayout = this;
        setupViews();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
        or.setTypeface(FontUtils.getNumberTypeface());
        firstNum.setTypeface(FontUtils.getNumberTypeface());
        secondNum.setTypeface(FontUtils.getNumberTypeface());

    }

    private void setupViews() {
        nullSeatContentBackground.setImageResource(R.drawable.game_seat_nomal);

        // Turning off clipping lets the seat, scaled to 1.2 and shifted left during the show
        // animation, draw past this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);

        leaveSeat.setOnClickListener(LeaveClickListener.create(this));
    }

    /**
     * Posts the leave request with the seated user's id on the default EventBus, then hides this
     * seat; setSeatStatus(0) takes its reset branch unless the seated user's id is 0. An empty
     * seat ignores the click.
     */
    void onLeaveSeatClick(View view) {
        if (seatUser != null) {
            PreLeaveSeatUserEvent preLeaveSeatUserEvent = new PreLeaveSeatUserEvent(seatUser.getUserId());
            org.greenrobot.eventbus.EventBus.getDefault().post(preLeaveSeatUserEvent);
            setSeatStatus(0);
            setVisibility(View.GONE);
        }
    }

    /**
     * Applies one update. Without bet info every card and bet view is hidden; with it, the total
     * is rewritten only when it differs from lastTotalCoins. Example: a total of 12500 is above
     * 10000 and goes through NumberFormatUtil.formatLargeNumber, while 10000 is shown as "10000".
     * A null seatUser shows the placeholder and restores full alpha.
     */
    public void bindSeat(final SeatUser seatUser,
                         BaijialeBetInfo betInfo,
                         BaijialeResultDetailItem item,
                         boolean isBetting,
                         View view,
                         int index) {
        this.seatUser = seatUser;
        seatInfo.setSeatData(seatUser,betInfo,item,isBetting,view,index);
        if (isBetting) {
            betting.setVisibility(VISIBLE);
            betting.setText(R.string.betting);
        } else {
            betting.setVisibility(GONE);
        }

        if (betInfo != null) {
            if (this.betInfo != betInfo) {
                this.betInfo = betInfo;
            }
            if (item != null && !TextUtils.isEmpty(item.getCardList())) {
                pokerNormalLayout.setVisibility(VISIBLE);
                // Example: a list "12,25" that arrives again unchanged skips showCards, so the
                // card animation plays once for each distinct list.
                if (TextUtils.isEmpty(lastCardList) || !lastCardList.equals(item.getCardList())) {
                    lastCardList = item.getCardList();
                    String[] cardList = item.getCardList().split(",");
                    showCards(cardList, item.getDigit(),item.getPair(),view);
                }
            }
            betAllContent.setVisibility(VISIBLE);
            int totalCoins = this.betInfo.getTotalCoins();
            if (lastTotalCoins != totalCoins) {
                lastTotalCoins = totalCoins;
                betAllCoin.setText(this.betInfo.getTotalCoins() > 10000
                                   ? NumberFormatUtil.formatLargeNumber(this.betInfo.getTotalCoins())
                                   : String.valueOf(this.betInfo.getTotalCoins()));
            }
        } else {
            this.betInfo = null;
            betAllContent.setVisibility(GONE);
            pokerNormalLayout.setVisibility(GONE);
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
            secondNum.setVisibility(GONE);
        }

        if (seatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            // getAvatarUri must not return null, since Uri.parse rejects null.
            seatAvatarImageView.setImageURI(Uri.parse(seatUser.getAvatarUri()));
        } else {
            seatAvatarImageView.setImageURI(Uri.EMPTY);
            rootLayout.setAlpha(1.0f);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }
    }

    /**
     * Each comma-separated piece becomes a PokerCard through CardParseFunction. secondNum always
     * shows the point value; pair 1 also shows firstNum with the one_pair string and the or
     * separator. Example: digit 7 with pair 1 shows the pair label, or, then 7; any other pair
     * value hides firstNum and or.
     */
    private void showCards(String[] cardList, int digit, int pair,View view) {
        List<PokerCard> cards = (List<PokerCard>) com.annimon.stream.Stream
                .of(cardList)
                .map(CardParseFunction.getInstance())
                .collect(com.annimon.stream.Collectors.toList());
        if (showSeatAnim) {
            pokerNormalLayout.showCardsFrom(cards, view);
        } else {
            pokerNormalLayout.showCardsOffset(cards);
        }
        pokerNormalLayout.setOnAnimationEndListener(null);
        secondNum.setVisibility(VISIBLE);
        if (pair == 1) {
            setNumText(firstNum, digit, true);
            or.setVisibility(VISIBLE);
            firstNum.setVisibility(VISIBLE);
        } else {
            or.setVisibility(GONE);
            firstNum.setVisibility(GONE);
        }
        setNumText(secondNum, digit, false);
    }

    /**
     * Integer.parseInt throws NumberFormatException on a piece that is not a plain integer, such
     * as " 4" from "3, 4" or the empty piece before a leading comma.
     */
    static PokerCard parseCard(String cardStr) {
        return new PokerCard(Integer.parseInt(cardStr));
    }

    private void setNumText(TextView view,int digit,boolean pair) {
        if (pair) {
            view.setText(getResources().getString(R.string.one_pair));
        } else {
            view.setText(String.valueOf(digit));
        }
    }

    /**
     * Unlike bindSeat with a null user, this also forgets seatUser and calls reset. As a result,
     * later setSeatClickListener or setSeatStatus calls match no user, and an expanded panel snaps
     * back.
     */
    public void clearSeat() {
        this.seatUser = null;
        seatAvatarImageView.setImageURI(Uri.EMPTY);
        rootLayout.setAlpha(1.0f);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        reset();
    }

    /**
     * Only the seated user's uid opens the panel and wires the listener; calls for other users are
     * ignored.
     */
    @Override
    public void setSeatClickListener(final int uid, final OnClickListener listener) {
        if (seatUser != null && seatUser.getUserId() == uid) {
            setRootClickListener(listener);
        }
    }

    @Override
    public void setRootClickListener(OnClickListener listener) {
        scheduleShow(true);
        betButton.setOnClickListener(listener);
    }

    /**
     * Marks the seat active at once, so a second call before the posted task runs queues nothing.
     * It cancels a running hide so the two animators do not both write the shared layout params.
     * It then posts the show to the UI message queue rather than running it inside the caller.
     */
    private void scheduleShow(boolean isHappy) {
        if (animState == STATE_IDLE) {
            animState = STATE_ACTIVE;
            if (hideAnimator != null && hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }
            rootLayout.post(ShowSeatTask.create(this));
        }
    }

    /**
     * Squares seatContent to seatSize, then plays two animators together. One grows the panel
     * width from 0 to dpToPx(66); the other scales the seat from 1.0 to 1.2. Button texts are
     * blank while the animation runs and are filled from string resources when it ends.
     */
    final void playShowAnimation() {
        setVisibility(VISIBLE);
        final ViewGroup.LayoutParams seatLp = rootLayout.getLayoutParams();
        int seatWidth = seatSize;
        int seatHeight = seatSize;
        rootLayout.setLayoutParams(seatLp);

        ViewGroup.LayoutParams seatContentLp = seatContent.getLayoutParams();
        seatContentLp.width = seatWidth;
        seatContentLp.height = seatHeight;
        final ViewGroup.LayoutParams betContentLp = betContent.getLayoutParams();

        ValueAnimator expand = ValueAnimator.ofInt(0, DisplayUtil.dpToPx(66.0f));
        expand.addUpdateListener(LayoutUpdateListener.create(this, betContentLp, seatLp, seatWidth));
        // The set's setDuration(500) below is applied to every child animator and replaces this
        // 3000 ms value, so the expansion runs for 500 ms.
        expand.setDuration(3000);

        ValueAnimator scale = ValueAnimator.ofFloat(1.0f, 1.2f);
        scale.addUpdateListener(SeatUpdateListener.create(this));

        showAnimator = new AnimatorSet();
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
                betContent.setVisibility(VISIBLE);
                betButton.setText("");
                leaveSeat.setText("");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                betButton.setText(getContext().getString(R.string.bet));
                leaveSeat.setText(getContext().getString(R.string.leave_seat_abridge));
                setVisibility(VISIBLE);
                betContent.setVisibility(VISIBLE);
            }
        });
        showAnimator.setDuration(500);
        showAnimator.playTogether(expand, scale);
        showAnimator.start();
    }

    /**
     * Example: with seatWidth 120, a frame value of 66 makes the panel 66 px wide and the whole
     * seat 186 px wide; the height stays at seatSize.
     */
    void applyExpandFrame(ViewGroup.LayoutParams betContentLp, ViewGroup.LayoutParams seatLp,
            int seatWidth, ValueAnimator frame) {
        int val = (Integer) frame.getAnimatedValue();
        betContentLp.width = val;
        betContent.setLayoutParams(betContentLp);
        seatLp.width = betContentLp.width + seatWidth;
        seatLp.height = seatSize;
        rootLayout.setLayoutParams(seatLp);
    }

    /**
     * The left shift follows the animated fraction: half of the dpToPx(-20) offset at fraction
     * 0.5, and the full offset at the end.
     */
    void applyScaleFrame(ValueAnimator frame) {
        float scale = (float) frame.getAnimatedValue();
        float progress = frame.getAnimatedFraction();
        rootLayout.setScaleX(scale);
        rootLayout.setScaleY(scale);
        rootLayout.setTranslationX(progress * DisplayUtil.dpToPx(-20.0f));
    }

    /**
     * Call setIsShowAnim(false) first. Only then does this size the card view to seatSize wide and
     * the seat_poker_view_height dimension tall.
     */
    public void setSize(int seatSize) {
        setViewsSize(seatSize, nullSeatContent, seatContent, betContent);
        if (!showSeatAnim) {
            ViewGroup.LayoutParams lp = pokerNormalLayout.getLayoutParams();
            lp.width = seatSize;
            lp.height = getResources().getDimensionPixelOffset(R.dimen.seat_poker_view_height);
            pokerNormalLayout.setLayoutParams(lp);
        }
    }

    /**
     * Turning animation off zeroes the left and bottom margins of seatContent's first child, the
     * avatar container; turning it back on does not restore them.
     */
    public void setIsShowAnim(boolean isShowSeatAnim) {
        this.showSeatAnim = isShowSeatAnim;
        if (!isShowSeatAnim) {
            View seatAvatarContent = seatContent.getChildAt(0);
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) seatAvatarContent.getLayoutParams();
            lp.leftMargin = 0;
            lp.bottomMargin = 0;
            seatAvatarContent.setLayoutParams(lp);
        }
    }

    public void setViewsSize(int seatSize, View... views) {
        this.seatSize = seatSize;
        for (View view : views) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = seatSize;
            lp.height = seatSize;
            view.setLayoutParams(lp);
        }
    }

    @Override
    public void setSeatStatus(int status) {
        // collapse only when the given user sits here and the bet panel is shown
        if (seatUser != null && seatUser.getUserId() == status) {
            // A hide starts only from the active state, so a repeat call during or after a hide
            // does nothing. A running show is cancelled first so that its frames stop writing the
            // layout params.
            if (animState == STATE_ACTIVE) {
                animState = STATE_IDLE;
                if (showAnimator != null && showAnimator.isRunning()) {
                    showAnimator.cancel();
                }
                rootLayout.post(HideSeatTask.create(this));
            }
        } else {
            // Any other id, or an empty seat, snaps the panel back at once through reset.
            reset();
        }
    }

    /**
     * Mirror of the show: the panel shrinks from dpToPx(66) to 0 while the scale returns to 1.0.
     * At the end the panel and the whole seat are set GONE, so a collapsed seat stays hidden until
     * something makes it visible again.
     */
    final void playHideAnimation() {
        final ViewGroup.LayoutParams seatLp = rootLayout.getLayoutParams();
        final ViewGroup.LayoutParams betContentLp = betContent.getLayoutParams();

        ValueAnimator reduce = ValueAnimator.ofInt(DisplayUtil.dpToPx(66.0f), 0);
        reduce.addUpdateListener(ExpandUpdateListener.create(this, betContentLp, seatLp));
        reduce.setDuration(3000);

        ValueAnimator scale = ValueAnimator.ofFloat(1.2f, 1.0f);
        scale.addUpdateListener(ScaleUpdateListener.create(this));

        hideAnimator = new AnimatorSet();
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                betContent.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                betContent.setVisibility(GONE);
                setVisibility(GONE);
            }
        });
        hideAnimator.setDuration(500);
        hideAnimator.playTogether(reduce, scale);
        hideAnimator.start();
    }

    /**
     * Uses the stored seatSize as the base; the last frame, value 0, leaves the seat exactly
     * seatSize wide.
     */
    void applyHideFrame(ViewGroup.LayoutParams betContentLp, ViewGroup.LayoutParams seatLp, ValueAnimator frame) {
        int val = (Integer) frame.getAnimatedValue();
        betContentLp.width = val;
        betContent.setLayoutParams(betContentLp);
        seatLp.width = betContentLp.width + seatSize;
        seatLp.height = seatSize;
        rootLayout.setLayoutParams(seatLp);
    }

    /**
     * Uses 1 - fraction, so the shift starts at the full offset left by the show and reaches 0
     * when the scale reaches 1.0.
     */
    void applyHideScale(ValueAnimator frame) {
        float scale = (float) frame.getAnimatedValue();
        float progress = frame.getAnimatedFraction();
        rootLayout.setScaleX(scale);
        rootLayout.setScaleY(scale);
        rootLayout.setTranslationX((1.0f - progress) * DisplayUtil.dpToPx(-20.0f));
    }

    @Override
    public void reset() {
        // Also catches a seat left scaled up by a cancelled animation. It restores scale,
        // translation and idle state immediately and hides the panel.
        if (animState == STATE_ACTIVE || rootLayout.getScaleX() > 1.0f) {
            LogUtil.d("blackJack resetSize");
            animState = STATE_IDLE;
            rootLayout.setScaleX(1.0f);
            rootLayout.setScaleY(1.0f);
            ViewGroup.LayoutParams lp = rootLayout.getLayoutParams();
            if (lp != null) {
                lp.width = seatSize;
            }
            rootLayout.setTranslationX(0);
            betContent.setVisibility(GONE);
        }
    }

    /**
     * Only position 0 drops the bottom margin of the first child in both the placeholder and the
     * seated content.
     */
    public void setIndex(int position) {
        if (position == 0) {
            clearBottomMargin(nullSeatContent.getChildAt(0));
            clearBottomMargin(seatContent.getChildAt(0));
        }
    }

    /**
     * The view's parent must be a RelativeLayout, because its params are cast to
     * RelativeLayout.LayoutParams.
     */
    public void clearBottomMargin(View view) {
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams)view.getLayoutParams();
        lp.bottomMargin = 0;
        view.setLayoutParams(lp);
    }
}
