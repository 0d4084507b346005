/*
 * Abstract seat widget for poker-style games. It inflates a subclass layout into itself, binds its
 * child views, and can widen an operate panel beside the square seat while scaling the whole seat
 * up, then shrink the panel back. showSeat and cancelShowForUser drive the show and hide
 * animations. Both post their work to the view's queue and are gated by animState, so a show runs
 * once until cancelShowForUser, resetState or resetSeat clears the state. setViewsSize records
 * seatSize, which every frame update uses to size the seat and the panel.
 */
package com.lorrarex.kratos.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.PreLeaveSeatUserEvent;
import com.lorrarex.kratos.game.SlotMachine.CountDownView;
import com.lorrarex.kratos.game.happyBull.HappyBullPointNumView;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.view.animation.game.PaperCardView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class PokerSeatItemView<T extends GameSeatHolder> extends LinearLayout {

    /**
     * animState values: IDLE allows a new show, and ACTIVE means a show has been queued or is
     * running.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;

    /**
     * Panel width in dp that the show animation uses when a seat has an active bet but is not in
     * bet mode.
     */
    public int offsetDp;
    public String label;
    protected SeatUser seatUser;
    protected int seatSize;
    protected int contentSize;
    /**
     * When false, setSize also sizes the poker card layout, and setIsShowAnim clears the margins
     * of the seat content's first child.
     */
    protected boolean showAnim = true;
    /**
     * Always this view, assigned in initView; the animations apply size, scale and translation
     * through it.
     */
    protected PokerSeatItemView<T> seatRoot;
    @BindView(R.id.bet_all_content)
    public LinearLayout betAllContent;
    @BindView(R.id.bet_content)
    public LinearLayout betContent;
    @BindView(R.id.leave_seat)
    public TextView leaveSeat;
    @BindView(R.id.betting)
    public TextView betting;
    @BindView(R.id.bet_all_coin)
    public StrokeTextView betAllCoin;
    @BindView(R.id.turn_content)
    public LinearLayout turnContent;
    @BindView(R.id.bet_button)
    public TextView betButton;
    @BindView(R.id.seat_avatar_image_view)
    public SimpleDraweeView seatAvatarImageView;
    @BindView(R.id.null_seat_content)
    public RelativeLayout nullSeatContent;
    @BindView(R.id.seat_content)
    public RelativeLayout seatContent;
    @BindView(R.id.operate_content)
    public FrameLayout operateContent;
    @BindView(R.id.timer)
    public CountDownView timer;
    @BindView(R.id.poker_normal_layout)
    public PaperCardView pokerNormalLayout;
    @BindView(R.id.first_num)
    public HappyBullPointNumView firstNum;
    @BindView(R.id.second_num)
    public HappyBullPointNumView secondNum;

    /**
     * Each set is rebuilt every time a hide or a show starts; resetSeat cancels only showAnimator.
     */
    private AnimatorSet hideAnimator;
    private AnimatorSet showAnimator;
    private int animState;

    public PokerSeatItemView(Context context) {
        this(context, null);
    }

    public PokerSeatItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. initView calls the abstract getLayoutId and initLayout during
     * construction, so those overrides run before the subclass's own field initializers.
     */
    public PokerSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
        LayoutInflater inflater = (LayoutInflater) this.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the layout directly to this view, so the views bound next are its descendants.
        inflater.inflate(getLayoutId(), this, true);
        // Binding must happen before the leave-seat listener is set on the bound leaveSeat view.
        ButterKnife.bind(this);
        seatRoot = this;
        initLayout();

        setClipChildren(false);
        leaveSeat.setOnClickListener(this::onLeaveSeatClick);
    }

    protected abstract void initLayout();

    /**
     * Does nothing for an empty seat. Otherwise it notifies listeners with the user id, snaps back
     * any show state and hides the seat.
     */
    void onLeaveSeatClick(View view) {
        if (seatUser != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new PreLeaveSeatUserEvent(seatUser.getUserId()));
            resetSeat();
            this.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the empty-seat, panel and seat containers squares of the given size. The card layout
     * branch only applies when showAnim is already false at the time of the call; it then gives
     * that layout the full width and the height from the dimension resource.
     */
    public void setSize(int size) {
        setViewsSize(size,
                this.nullSeatContent,
                this.operateContent,
                this.seatContent);
        if (!showAnim) {
            ViewGroup.LayoutParams params = pokerNormalLayout.getLayoutParams();
            params.width = size;
            params.height = getResources().getDimensionPixelOffset(R.dimen.seat_poker_view_height);
            pokerNormalLayout.setLayoutParams(params);
        }
        timer.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.game_timer_width));
    }

    /**
     * Records size as seatSize, which the animation frames read later, then squares each given
     * view by rewriting its layout params and setting them again.
     */
    public void setViewsSize(int size, View... views) {
        this.seatSize = size;
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            params.width = size;
            params.height = size;
            v.setLayoutParams(params);
        }
    }

    /**
     * Subclass hook that fills the seat from the holder.
     */
    protected abstract void onBindSeatItem(T charSeatHolder, View view);

    /**
     * Public entry point that forwards the holder and view unchanged to the subclass hook.
     */
    public void bindSeatItem(T charSeatHolder, View view) {
        this.onBindSeatItem(charSeatHolder, view);
    }

    /**
     * Only the seat whose current user id equals userId reacts; a seat with no user ignores the
     * call.
     */
    public void setBetListenerForUser(int userId, View.OnClickListener listener) {
        if (seatUser != null && seatUser.getUserId() == userId) {
            setBetListener(listener);
        }
    }

    /**
     * Queues the show in bet mode, then sets the bet button listener right away, before the posted
     * show runs.
     */
    public void setBetListener(View.OnClickListener listener) {
        showSeat(true, false);
        betButton.setOnClickListener(listener);
    }

    /**
     * The state flips to ACTIVE before posting, so any repeat call made before the posted run, or
     * while the seat is shown, is ignored until the state returns to IDLE.
     */
    public void showSeat(boolean isShowBet, boolean hasActiveBet) {
        if (animState == STATE_IDLE) {
            animState = STATE_ACTIVE;
            seatRoot.post(() -> doShowSeat(isShowBet, hasActiveBet));
        }
    }

    private void doShowSeat(boolean isShowBet, boolean hasActiveBet) {
        this.setVisibility(View.VISIBLE);
        // The start and end item sizes are both seatSize, so the seat square keeps its size and
        // only the panel width changes.
        ViewGroup.LayoutParams seatRootParams = seatRoot.getLayoutParams();
        int startItemSize = seatSize;
        int endItemSize = seatSize;
        ViewGroup.LayoutParams contentParams = seatContent.getLayoutParams();
        contentParams.width = startItemSize;
        contentParams.height = endItemSize;
        ViewGroup.LayoutParams dialogParams = operateContent.getLayoutParams();
        // The panel stays invisible until the animation's start callback shows it.
        operateContent.setVisibility(View.INVISIBLE);
        startShowAnimation(isShowBet, seatRootParams, startItemSize, endItemSize, dialogParams, hasActiveBet);
        showAnimator.start();
    }

    private void startShowAnimation(boolean isShowBet,
                                    ViewGroup.LayoutParams seatRootParams,
                                    int startItemSize, int endItemSize,
                                    ViewGroup.LayoutParams dialogParams, boolean hasActiveBet) {
        // Panel target width: 66 dp in bet mode, otherwise offsetDp dp when a bet is active,
        // otherwise 50 dp. The panel grows from 0 to that value.
        ValueAnimator animator = ValueAnimator.ofInt(0, isShowBet ? DisplayUtil.dpToPx(66.0F)
                : (hasActiveBet ? DisplayUtil.dpToPx((float) offsetDp) : DisplayUtil.dpToPx(50.0F)));
        animator.addUpdateListener(animation ->
                updateShowFrame(seatRootParams, dialogParams, startItemSize, endItemSize, animation));
        // The set's 500 ms duration, set below, replaces this 3000 ms, because
        // AnimatorSet.setDuration applies to every child animation.
        animator.setDuration(3000);

        // The scale runs from 1.0 to 1.2 alongside the growth in width.
        ValueAnimator progressAnim = ValueAnimator.ofFloat(1.0F, 1.2F);
        progressAnim.addUpdateListener(this::updateShowScale);

        showAnimator = new AnimatorSet();
        showAnimator.setDuration(500);
        showAnimator.playTogether(animator, progressAnim);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                PokerSeatItemView.this.setVisibility(VISIBLE);
                operateContent.setVisibility(View.VISIBLE);
                betContent.setVisibility(GONE);
                turnContent.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setAnimEnd(isShowBet);
                operateContent.setVisibility(View.VISIBLE);
                PokerSeatItemView.this.setVisibility(VISIBLE);
            }
        });
    }

    void updateShowFrame(ViewGroup.LayoutParams seatRootParams,
                                 ViewGroup.LayoutParams dialogParams, int startItemSize,
                                 int endItemSize, ValueAnimator animator) {
        // Example: with seatSize 200 and an animated width of 30 px, the panel becomes 30 by 200
        // and the seat root becomes 230 by 200.
        int dialogWidth = (Integer) animator.getAnimatedValue();
        dialogParams.width = dialogWidth;
        dialogParams.height = seatSize;
        operateContent.setLayoutParams(dialogParams);
        seatRootParams.width = dialogParams.width + startItemSize;
        seatRootParams.height = endItemSize;
        seatRoot.setLayoutParams(seatRootParams);
        setVisibility(VISIBLE);
    }

    void updateShowScale(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        float fraction = animator.getAnimatedFraction();
        seatRoot.setScaleX(scale);
        seatRoot.setScaleY(scale);
        // The translation follows the fraction, so by the end the seat has moved 20 dp to the
        // left; updateHideScale moves it back.
        seatRoot.setTranslationX(fraction * DisplayUtil.dpToPx(-20.0F));
    }

    private void setAnimEnd(boolean isShowBet) {
        // Bet mode shows the bet row with the bet label and the short leave-seat label; otherwise
        // only the turn row is shown.
        if (isShowBet) {
            betButton.setText(getContext().getString(R.string.bet));
            leaveSeat.setText(getContext().getString(R.string.leave_seat_abridge));
            betContent.setVisibility(VISIBLE);
            turnContent.setVisibility(GONE);
        } else {
            turnContent.setVisibility(VISIBLE);
            betContent.setVisibility(GONE);
        }
    }

    /**
     * Does nothing for a null set or for one that is not running.
     */
    private void cancelAnim(AnimatorSet animatorSet) {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    /**
     * Only clears the flag so the next showSeat runs; it does not touch the current layout or
     * scale.
     */
    public void resetState() {
        animState = STATE_IDLE;
    }

    public void setIsShowAnim(boolean isShowAnim) {
        showAnim = isShowAnim;
        if (!isShowAnim) {
            // Needs seatContent to have at least one child, and that first child loses its left
            // and bottom margins.
            View child = seatContent.getChildAt(0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();
            params.leftMargin = 0;
            params.bottomMargin = 0;
            child.setLayoutParams(params);
        }
    }

    public void cancelShowForUser(int userId) {
        // Hides only when this seat holds that user and a show is active. The state becomes IDLE
        // at once, so a new showSeat can be queued while the hide runs.
        if (seatUser != null && seatUser.getUserId() == userId && animState == STATE_ACTIVE) {
            animState = STATE_IDLE;
            seatRoot.post(this::startHideAnimation);
        }
    }

    private void startHideAnimation() {
        ViewGroup.LayoutParams contentParams = seatRoot.getLayoutParams();
        ViewGroup.LayoutParams dialogParams = operateContent.getLayoutParams();
        createHideAnimation(contentParams, dialogParams);
        hideAnimator.start();
    }

    private void createHideAnimation(ViewGroup.LayoutParams contentParams,
                                     ViewGroup.LayoutParams dialogParams) {
        // Shrinks from the panel's current width, so a hide started in the middle of a show begins
        // where the show stopped.
        ValueAnimator animator = ValueAnimator.ofInt(dialogParams.width, 0);
        animator.addUpdateListener(animation -> updateHideFrame(contentParams, dialogParams, animation));

        // Scale and translation run backwards from the show: scale goes from 1.2 to 1.0, and
        // translation goes from -20 dp back to 0.
        ValueAnimator progressAnim = ValueAnimator.ofFloat(1.2F, 1.0F);
        progressAnim.addUpdateListener(this::updateHideScale);

        hideAnimator = new AnimatorSet();
        hideAnimator.setDuration(500);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                operateContent.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                operateContent.setVisibility(GONE);
                PokerSeatItemView.this.setVisibility(GONE);
            }
        });
        hideAnimator.playTogether(animator, progressAnim);
    }

    void updateHideFrame(ViewGroup.LayoutParams contentParams,
                                 ViewGroup.LayoutParams dialogParams, ValueAnimator animation) {
        int dialogWidth = (Integer) animation.getAnimatedValue();
        dialogParams.width = dialogWidth;
        dialogParams.height = seatSize;
        operateContent.setLayoutParams(dialogParams);
        // Root width is the panel width plus seatSize, as in the show frames, so at a panel width
        // of 0 the root is back to a square of seatSize.
        contentParams.width = dialogParams.width + seatSize;
        contentParams.height = seatSize;
        seatRoot.setLayoutParams(contentParams);
    }

    void updateHideScale(ValueAnimator animator) {
        float scale = (Float) animator.getAnimatedValue();
        float fraction = animator.getAnimatedFraction();
        seatRoot.setScaleX(scale);
        seatRoot.setScaleY(scale);
        seatRoot.setTranslationX((1.0F - fraction) * DisplayUtil.dpToPx(-20.0F));
    }

    public void resetSeat() {
        // Also runs when the state is already IDLE but the seat is still scaled up, as during a
        // hide, which cancelShowForUser starts only after clearing the state.
        if (animState == STATE_ACTIVE || seatRoot.getScaleX() > 1.0F) {
            cancelAnim(showAnimator);
            animState = STATE_IDLE;
            seatRoot.setScaleX(1.0F);
            seatRoot.setScaleY(1.0F);
            ViewGroup.LayoutParams params = seatRoot.getLayoutParams();
            if (params != null) {
                // Width returns to seatSize, while scale and translation return to their resting
                // values around it.
                params.width = seatSize;
            }
            seatRoot.setTranslationX(0.0F);
            operateContent.setVisibility(GONE);
        }
    }

    public void showTimer() {
        timer.setVisibility(VISIBLE);
        timer.start(20.0F);
    }
}
