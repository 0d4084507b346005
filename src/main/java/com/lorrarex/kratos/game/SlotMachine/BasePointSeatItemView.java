/*
 * Shows one seat as either an empty placeholder or an occupied seat with avatar, betting label,
 * total-coin badge and a collapsible row list built by subclasses in buildSeatItems. For the seat
 * whose user id matches, the view can widen to reveal a bet panel, scaling to 1.2 and shifting 20
 * dp left, at once in expandForBet or animated in animateShow, and narrow again in animateHide or
 * at once in reset. animState and the two animating flags stop setRootClickListener and
 * setSeatStatus from posting a second runnable while one is pending or running, and tell reset
 * what to undo.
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
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.lorrarex.kratos.data.api.socket.response.SeatUser;
import com.lorrarex.kratos.event.PreLeaveSeatUserEvent;
import com.lorrarex.kratos.util.DisplayUtil;
import com.lorrarex.kratos.util.NumberFormatUtil;
import com.lorrarex.kratos.view.customview.PointContent;
import com.lorrarex.kratos.view.customview.SeatItemView;
import com.lorrarex.kratos.view.customview.StrokeTextView;
import com.lorrarex.kratos.view.customview.decoration.BottomSpaceDecoration;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public abstract class BasePointSeatItemView<T extends TotalCoinsProvider> extends LinearLayout
        implements SeatItemControl
{
    /**
     * animState is STATE_ACTIVE once the seat is widened, set by expandForBet and at the end of
     * the show animation, and STATE_IDLE after a hide ends or reset runs.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;

    /**
     * Bound by ButterKnife from base_point_seat_item, so these fields stay non-private for the
     * binder to assign and are null until ButterKnife.bind runs in the constructor.
     */
    @BindView(R.id.null_seat_content_background)
    ImageView nullSeatContentBackground;
    @BindView(R.id.null_seat_content)
    ViewGroup nullSeatContent;
    @BindView(R.id.point_content)
    PointContent pointContent;

    @BindView(R.id.bet_content)
    LinearLayout betContent;

    @BindView(R.id.point_recycler)
    RecyclerView pointRecycler;
    @BindView(R.id.point_start)
    View pointStart;

    @BindView(R.id.seat_content)
    RelativeLayout seatContent;
    @BindView(R.id.seat_avatar_image_view)
    SimpleDraweeView seatAvatarImageView;
    @BindView(R.id.leave_seat)
    TextView leaveSeat;
    @BindView(R.id.bet_all_content)
    LinearLayout betAllContent;

    @BindView(R.id.bet_button)
    TextView betButton;
    @BindView(R.id.bet_all_coin)
    StrokeTextView betAllCoin;
    @BindView(R.id.betting)
    TextView betting;

    /**
     * Side length passed to setSize; it stays 0 until then and is the base width that
     * expandForBet, the hide updates and reset give the root.
     */
    private int seatSize;
    private SeatUser seatUser;

    private int animState;

    /**
     * Created on the first list and reused afterwards, so the RecyclerView is configured only
     * once.
     */
    private SlotSeatAdapter betAdapter;

    /**
     * Last total written to betAllCoin, so the text is redrawn only on change; a total equal to
     * this cache, including 0 on the first bind, leaves the text as it was.
     */
    private int totalCoins;

    /**
     * Compared by reference in bind, so the row list is rebuilt only when a different bet item
     * object arrives, not when the same object carries new contents.
     */
    private T pointData;
    /**
     * Both sets are kept so cancelAnimations, animateShow and setSeatStatus can cancel one that is
     * still running.
     */
    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    /**
     * isBetAnimating is raised before a show runnable is posted and lowered when the show ends or
     * is cancelled; isHideAnimating plays the same part for the hide path.
     */
    private boolean isBetAnimating; //是否播放展开动画
    private boolean isHideAnimating; //是否播放隐藏动画
    /**
     * Always this view itself; all width, scale and translation changes go through it.
     */
    LinearLayout root;


    /**
     * Every constructor runs the same steps in this order: inflate the layout into this view, bind
     * the fields, then setupViews, which uses bound fields and would meet nulls before binding.
     */
    public BasePointSeatItemView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.base_point_seat_item, this, true);
        ButterKnife.bind(this);
        root = this;
        setupViews();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public BasePointSeatItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.base_point_seat_item, this, true);
        ButterKnife.bind(this);
        root = this;
        setupViews();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public BasePointSeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.base_point_seat_item, this, true);
        ButterKnife.bind(this);
        root = this;
        setupViews();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21.
     */
    @TargetApi(21)
    public BasePointSeatItemView(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.base_point_seat_item, this, true);
        ButterKnife.bind(this);
        root = this;
        setupViews();
        betAllCoin.setTypeface(Typeface.DEFAULT_BOLD);
    }


    private void setupViews() {
        nullSeatContentBackground.setImageResource(R.drawable.game_seat_nomal);
        // Turning off clipping lets children draw outside this view's bounds and padding.
        setClipChildren(false);
        setClipToPadding(false);
        // The leave listener comes from BasePointSeatClickListener.create(this); tapping the point
        // start view collapses the row list.
        leaveSeat.setOnClickListener(BasePointSeatClickListener.create(this));
        pointStart.setOnClickListener(this::onPointStartClick);
    }

    /**
     * Ignored while the seat is empty. Otherwise it posts the user's id on the default EventBus,
     * then calls setSeatStatus(0): for a user id such as 57 that takes the reset branch, snapping
     * back to idle without animation, before the whole view is set GONE.
     */
    final void onLeaveSeatClick(View view) {
        if (seatUser != null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new PreLeaveSeatUserEvent(seatUser.getUserId()));
            setSeatStatus(0);
            setVisibility(GONE);
        }
    }

    private void onPointStartClick(View view) {
        pointContent.collapse();
    }

    /**
     * A different user replacing an occupied seat collapses the row list first, so it does not
     * stay open for the new occupant. A null user only swaps back to the placeholder and leaves
     * pointData and the bet views untouched.
     */
    public void bind(SeatUser seatUser, T betItem, boolean isBettingNow) {
        if (seatUser != null && this.seatUser != null) {
            if (this.seatUser.getUserId() != seatUser.getUserId()) {
                pointContent.collapse();
            }
        }
        this.seatUser = seatUser;
        if (this.seatUser != null) {
            nullSeatContent.setVisibility(GONE);
            seatContent.setVisibility(VISIBLE);
            seatAvatarImageView.setImageURI(Uri.parse(this.seatUser.getAvatarUri()));
            if (isBettingNow) {
                betting.setVisibility(VISIBLE);
                betting.setText(R.string.betting);
            } else {
                betting.setVisibility(GONE);
            }
            // With a bet item the list is rebuilt only for a new object while the total badge
            // refreshes on its own; without one, pointData is cleared so the next item is always
            // rebuilt.
            if (betItem != null) {
                if (pointData != betItem) {
                    pointData = betItem;
                    pointContent.setVisibility(VISIBLE);
                    setBetLayout(betItem);
                }
                betAllContent.setVisibility(VISIBLE);
                int totalCoins = betItem.getTotalCoins();
                if (this.totalCoins != totalCoins) {
                    this.totalCoins = totalCoins;
                    // Totals above 10000 go through NumberFormatUtil.formatCoinCount; 10000 itself
                    // and anything below show plain digits, e.g. 9500 gives "9500".
                    betAllCoin.setText(betItem.getTotalCoins() > 10000 ? NumberFormatUtil.formatCoinCount(betItem
                            .getTotalCoins()) : String.valueOf(betItem.getTotalCoins()));
                }
            } else {
                pointData = null;
                betAllContent.setVisibility(GONE);
                pointContent.setVisibility(GONE);
            }
        } else {
            seatAvatarImageView.setImageURI(Uri.EMPTY);
            root.setAlpha(1);
            seatContent.setVisibility(GONE);
            nullSeatContent.setVisibility(VISIBLE);
        }

    }


    private void setBetLayout(T betItem) {
        setAdapter(buildSeatItems(betItem));
    }

    private void setAdapter(List<SeatItemView.SeatItemDiceData> data) {
        // A list of 0 or 1 rows cannot be opened; a null list falls to the else branch and stays
        // openable.
        if (data != null && data.size() < 2) {
            pointContent.setCanOpen(false);
        } else {
            pointContent.setCanOpen(true);
        }
        // Layout manager, item animator, spacing decoration and overscroll are set only with the
        // first list; later lists reuse the adapter, so the decoration is added once instead of
        // stacking on every bind.
        if (betAdapter == null) {
            betAdapter = new SlotSeatAdapter(
                data,
                seatUser
            );
            pointRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            pointRecycler.setItemAnimator(new DefaultItemAnimator());

            pointRecycler.addItemDecoration(new BottomSpaceDecoration(getContext().getResources()
                                                                .getDimensionPixelOffset(R.dimen.live_btn_mb)));
            pointRecycler.setOverScrollMode(OVER_SCROLL_NEVER);
            pointRecycler.setAdapter(betAdapter);
        } else {
            // updateSeats hands over the new rows and the current seat user, and
            // notifyDataSetChanged then redraws every row.
            betAdapter.updateSeats(data, seatUser);
            betAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns a bet item into the rows shown in point_recycler; the row count decides in setAdapter
     * whether the list can be opened.
     */
    public abstract List<SeatItemView.SeatItemDiceData> buildSeatItems(T betItem);

    /**
     * Unlike bind with a null user, this also hides the row list and calls reset to undo any
     * widening.
     */
    public void clearSeat() {
        this.seatUser = null;
        seatAvatarImageView.setImageURI(Uri.EMPTY);
        root.setAlpha(1);
        seatContent.setVisibility(GONE);
        nullSeatContent.setVisibility(VISIBLE);
        pointContent.setVisibility(GONE);
        reset();
    }

    /**
     * Only the seat whose user id equals seatId reacts; it forwards to setRootClickListener, which
     * may post the show.
     */
    @Override
    public void setSeatClickListener(int seatId, OnClickListener onClickListener) {
        if (seatUser != null && seatUser.getUserId() == seatId) {
            setRootClickListener(onClickListener);
        }
    }

    /**
     * Flags are cleared only for an animator that was running. Cancelling a set also runs its end
     * listener, so a cancelled show leaves animState active and a cancelled hide leaves it idle
     * with the view GONE.
     */
    private void cancelAnimations() {
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
            isBetAnimating = false;
        }
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
            isHideAnimating = false;
        }
    }


    /**
     * Jumps straight to the widened state without animating, and only for the seat whose user id
     * matches.
     */
    public void expandForBet(int seatId, OnClickListener onClickListener) {
        if (seatUser != null && seatUser.getUserId() == seatId) {
            cancelAnimations();
            bringToFront();
            // Set after cancelAnimations, because a cancelled hide's end listener sets the state
            // back to idle.
            animState = STATE_ACTIVE;
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            int width = seatSize;
            int height = seatSize;
            ViewGroup.LayoutParams simpleDraweeViewLayoutParams = seatContent
                    .getLayoutParams();
            simpleDraweeViewLayoutParams.width = width;
            simpleDraweeViewLayoutParams.height = height;

            ViewGroup.LayoutParams lLayoutParams = betContent.getLayoutParams();
            // Root width becomes seatSize plus the panel's current width, e.g. 150 + 198 = 348 px;
            // after a finished hide the panel width is 0, so the root stays at seatSize.
            layoutParams.width = seatSize + lLayoutParams.width;
            layoutParams.height = seatSize;

            betContent.setVisibility(VISIBLE);
            // Scale 1.2 and a 20 dp shift to the left equal the end values of the show animation.
            root.setScaleX(1.2f);
            root.setScaleY(1.2f);
            root.setTranslationX(DisplayUtil.dpToPx(-20));
            betButton.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setRootClickListener(OnClickListener onClickListener) {
        // A show is posted only when idle and none is pending; raising the flag before posting
        // means repeated calls before the runnable runs post just once. The bet button listener is
        // replaced on every call.
        if (animState == STATE_IDLE && !isBetAnimating) {
            isBetAnimating = true;
            root.post(PointSeatUpdateRunnable.create(this));
        }
        betButton.setOnClickListener(onClickListener);
    }

    final void animateShow() {
        // Made visible before the hide is cancelled, and the cancelled hide's end listener sets
        // the view GONE again, so onAnimationStart below shows it once more.
        setVisibility(VISIBLE);
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }
        // The root's current width and height are the base: seatContent is sized to them and the
        // panel's width is added on top.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        root.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams simpleDraweeViewLayoutParams = seatContent
                .getLayoutParams();
        simpleDraweeViewLayoutParams.width = width;
        simpleDraweeViewLayoutParams.height = height;
        seatContent.setLayoutParams(simpleDraweeViewLayoutParams);
        ViewGroup.LayoutParams lLayoutParams = betContent.getLayoutParams();
        // The panel grows from 0 to 66 dp; on a root 150 px wide with 66 dp = 198 px, the root
        // widens from 150 to 348 px.
        ValueAnimator va = ValueAnimator.ofInt(0,
                                               DisplayUtil.dpToPx(66));
        va.addUpdateListener(PointSeatSizeAnimListener.create(this,
                                                                 lLayoutParams,
                                                                 layoutParams,
                                                                 width));
        va.setDuration(3000);

        // Scale runs from 1 to 1.2 alongside the panel growth.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 1.2f);
        scaleAnim.addUpdateListener(PointSeatAlphaAnimListener.create(this));

        showAnimator = new AnimatorSet();
        // 500 ms applies to both child animators of the set.
        showAnimator.setDuration(500);
        showAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Button and leave texts are blanked while the panel grows and restored at the
                // end; onAnimationEnd also runs on cancel, so an interrupted show still ends
                // active with its texts back.
                betButton.setText("");
                leaveSeat.setText("");
                betContent.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                betButton.setText(getContext().getString(R.string.bet));
                leaveSeat.setText(getContext().getString(R.string.leave_seat_abridge));
                animState = STATE_ACTIVE;
                isBetAnimating = false;
                betContent.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
            }
        });
        showAnimator.playTogether(va, scaleAnim);
        showAnimator.start();
    }

    /**
     * Sets the panel width to the animated value and the root to the base width plus that value;
     * halfway, 99 px on a 150 px base gives 249 px.
     */
    void onShowWidthUpdate(ViewGroup.LayoutParams lLayoutParams,
                                   ViewGroup.LayoutParams layoutParams, int width, ValueAnimator
                                           animation) {
        lLayoutParams.width = (int) animation.getAnimatedValue();
        betContent.setLayoutParams(lLayoutParams);
        layoutParams.width = width + lLayoutParams.width;
        root.setLayoutParams(layoutParams);
    }

    /**
     * Scale follows the animated value while the shift follows the animated fraction, so at
     * fraction 0.5 the view sits half of 20 dp to the left.
     */
    void onShowScaleUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        float progress = animation.getAnimatedFraction();
        root.setScaleX(scale);
        root.setScaleY(scale);
        root.setTranslationX(progress * DisplayUtil.dpToPx(-20));
    }


    /**
     * Squares the placeholder, the seat and the bet panel to size and stores it as seatSize; the
     * row list gets 42% of size as height, truncated, e.g. 150 gives 63.
     */
    public void setSize(int size) {
        applySize(size, nullSeatContent, seatContent, betContent);
        ViewGroup.LayoutParams layoutParams = pointContent.getLayoutParams();
        layoutParams.height = (int) (size * 0.42);
        pointContent.setLayoutParams(layoutParams);
    }

    /**
     * Each view must already have layout params, as inflated children do; with no views passed
     * only seatSize changes.
     */
    public void applySize(int size, View... seatContents) {
        this.seatSize = size;
        for (View seatContent : seatContents) {
            ViewGroup.LayoutParams layoutParams = seatContent.getLayoutParams();
            layoutParams.width = size;
            layoutParams.height = size;
            seatContent.setLayoutParams(layoutParams);
        }
    }

    /**
     * For the seat's own user id, a widened seat not already hiding cancels any show and posts the
     * hide, raising isHideAnimating first so repeated calls post once; an idle own seat is left
     * alone. Any other id, or an empty seat, snaps back through reset at once.
     */
    @Override
    public void setSeatStatus(int userId) {
        if (seatUser != null && seatUser.getUserId() == userId) {
            if (animState == STATE_ACTIVE && !isHideAnimating) {
                isHideAnimating = true;
                if (showAnimator != null && showAnimator.isRunning()) {
                    showAnimator.cancel();
                }
                root.post(PointSeatRefreshRunnable.create(this));
            }
        } else {
            reset();
        }
    }

    /**
     * Mirror of animateShow built on seatSize rather than the root's current width: the panel
     * shrinks from 66 dp to 0, scale goes from 1.2 to 1 and the shift returns from 20 dp left to
     * 0, all within the set's 500 ms.
     */
    final void animateHide() {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        ViewGroup.LayoutParams lLayoutParams = betContent.getLayoutParams();
        ValueAnimator va = ValueAnimator.ofInt(DisplayUtil.dpToPx(66),
                                               0);
        va.addUpdateListener(PointSeatLayoutAnimListener.create(this,
                                                                   lLayoutParams, layoutParams));
        va.setDuration(3000);
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1.2f, 1f);
        scaleAnim.addUpdateListener(PointSeatAnimListener.create(this));
        hideAnimator = new AnimatorSet();
        hideAnimator.setDuration(500);
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                betContent.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on cancel as well, so an interrupted hide still leaves the seat idle and
                // the whole view GONE.
                betContent.setVisibility(GONE);
                animState = STATE_IDLE;
                isHideAnimating = false;
                setVisibility(GONE);
            }
        });

        hideAnimator.playTogether(va, scaleAnim);
        hideAnimator.start();
    }

    /**
     * Root width is seatSize plus the shrinking panel, e.g. 150 + 99 = 249 px halfway.
     */
    void onHideWidthUpdate(ViewGroup.LayoutParams lLayoutParams,
                                   ViewGroup.LayoutParams layoutParams, ValueAnimator animation) {
        lLayoutParams.width = (int) animation.getAnimatedValue();
        betContent.setLayoutParams(lLayoutParams);
        layoutParams.width = lLayoutParams.width + seatSize;
        root.setLayoutParams(layoutParams);
    }

    /**
     * (1 - progress) runs the shift backwards: a full 20 dp left at fraction 0, none at fraction
     * 1.
     */
    void onHideScaleUpdate(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue();
        float progress = animation.getAnimatedFraction();
        root.setScaleX(scale);
        root.setScaleY(scale);
        root.setTranslationX((1 - progress) * DisplayUtil.dpToPx(-20));
    }

    @Override
    public void reset() {
        // Runs on every call, even when no widening state had to be undone; first, since a
        // cancelled widening's end listener sets the state active and shows the bet panel.
        cancelAnimations();
        // The scale test catches a hide just cancelled above, whose end listener has already set
        // the state idle while the view can still be scaled between 1 and 1.2.
        if (animState == STATE_ACTIVE || root.getScaleX() > 1f) {
            animState = STATE_IDLE;
            root.setScaleX(1f);
            root.setScaleY(1f);
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            // Layout params may be null before the view has been added to a parent.
            if (layoutParams != null) {
                layoutParams.width = seatSize;
            }
            root.setTranslationX(0);
            root.invalidate();
            betContent.setVisibility(GONE);
        }
    }

    /**
     * Only false has an effect, removing all padding from seatContent; true leaves the padding as
     * it is.
     */
    public void setIsShowAnim(boolean isShowAnim) {
        if (!isShowAnim) {
            seatContent.setPadding(0,0,0,0);
        }
    }

    /**
     * Only index 4 changes anything: the placeholder's first child loses its bottom margin and
     * seatContent gets 1 dp of left padding.
     */
    public void setIndex(int index) {
        if (index == 4) {
            View headIcon = nullSeatContent.getChildAt(0);
            resetBottomMargin(headIcon);
            seatContent.setPadding(DisplayUtil.dpToPx(1), 0, 0, 0);
        }
    }

    /**
     * The cast needs the view's params to be LinearLayout.LayoutParams, as inside a LinearLayout;
     * any other type throws ClassCastException.
     */
    public void resetBottomMargin(View headIcon) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headIcon.getLayoutParams();
        params.bottomMargin = 0;
        headIcon.setLayoutParams(params);

    }
}
