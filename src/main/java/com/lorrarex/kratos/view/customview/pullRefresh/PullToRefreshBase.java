/*
 * A vertical LinearLayout stacks a header, a content view built by the subclass, and a footer.
 * Negative padding then pushes the header and footer outside the visible area, so only the content
 * shows. A drag starts once the finger passes touch slop and the subclass reports that the content
 * sits at the matching edge; the whole container then scrolls by half the finger travel. On
 * release, onRelease either holds the scroll at the header or footer height and marks refreshing,
 * or animates back to zero, and every animated move goes through smoothScrollTo. While refreshing
 * is set, both touch handlers ignore events until onRefreshComplete clears it.
 */
package com.lorrarex.kratos.view.customview.pullRefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 下拉（上拉）刷新容器：内容视图由子类创建；内容到顶时下拉露出头部，松手超过头部高度即进入刷新并回调
 * OnRefreshListener，onRefreshComplete 后收起
 */
public abstract class PullToRefreshBase extends LinearLayout {

    /**
     * Chooses which edges can be pulled; with DISABLED, both touch handlers return false at once
     * and the content keeps every gesture.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum AnimationStyle {
        ROTATE, FLIP
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshBase refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * 手指移动距离与内容移动距离之比
     */
    private static final float FRICTION = 2.0F;
    /**
     * Length in milliseconds of every animation that smoothScrollTo starts.
     */
    private static final int SCROLL_DURATION = 250;

    /**
     * Protected so that subclasses can cast it back to the type they built and query its scroll
     * position in their readiness checks.
     */
    protected View refreshableView;
    private final FrameLayout headerLayout;
    private final FrameLayout footerLayout;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener onRefreshListener;
    private final int touchSlop;
    /**
     * Where the current gesture began; the drag distance is always measured from this point, not
     * from the previous event.
     */
    private float initialY;
    private float lastY;
    private boolean beingDragged;
    /**
     * Set when the drag began downward at the top edge. It decides both the clamping direction
     * while dragging and whether onRelease tests the header or the footer.
     */
    private boolean pullingStart;
    /**
     * Set by prepareRefresh, setRefreshing and startRefresh, and cleared only by
     * onRefreshComplete; while it is true, no touch gesture is handled.
     */
    private boolean refreshing;
    /**
     * True only while the constructor adds its own three children, so the overridden addView
     * passes them to the LinearLayout instead of the content view.
     */
    private boolean addingInternal;
    private ValueAnimator scrollAnimator;
    /**
     * Only stored and returned here, for subclasses to read; none of the layout in this class uses
     * it.
     */
    private int headerViewHeight;

    public PullToRefreshBase(Context context) {
        this(context, null, Mode.PULL_FROM_START, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        this(context, attrs, Mode.PULL_FROM_START, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, null, mode, AnimationStyle.ROTATE);
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle animStyle) {
        this(context, null, mode, animStyle);
    }

    private PullToRefreshBase(Context context, AttributeSet attrs, Mode mode, AnimationStyle animStyle) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.mode = mode;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerLayout = createLoadingLayout(context);
        footerLayout = createLoadingLayout(context);
        // This runs inside the superclass constructor, so any fields the subclass declares are
        // still unset when createRefreshableView is called.
        refreshableView = createRefreshableView(context, attrs);

        // Without this flag, the overridden addView would move the header and footer into the
        // content view whenever that view is a ViewGroup. Index -1 appends, which keeps the order
        // header, content, footer. The content starts at height 0 with weight 1 so that it fills
        // the remaining space until onMeasure fixes its height.
        addingInternal = true;
        super.addView(headerLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        super.addView(refreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));
        super.addView(footerLayout, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addingInternal = false;
    }

    /**
     * Wraps a 36dp spinner with margins of a quarter of that size above and below. At density 2.0
     * this is a 72 px spinner with 18 px margins, so the holder measures 108 px tall.
     */
    private static FrameLayout createLoadingLayout(Context context) {
        FrameLayout layout = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
        params.topMargin = size / 4;
        params.bottomMargin = size / 4;
        layout.addView(progressBar, params);
        return layout;
    }

    protected abstract View createRefreshableView(Context context, AttributeSet attrs);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public abstract Orientation getPullToRefreshScrollDirection();

    /**
     * 布局中写在本控件里的子视图加到内容视图中
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Children inflated from a layout arrive after construction with the flag off, so they go
        // into the content view. If the content is not a ViewGroup, they are appended to this
        // LinearLayout after the footer.
        if (!addingInternal && refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    /**
     * The cast is unchecked, so asking for the wrong type fails with ClassCastException where the
     * caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getRefreshableView() {
        return (T) refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /**
     * 替换头部显示的加载视图
     */
    public void setHeaderView(View view) {
        // This drops the previous header contents, including the default spinner. The new view
        // keeps its own width, height and margins when it has them; otherwise it wraps its
        // content. It is always centred.
        headerLayout.removeAllViews();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) lp;
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        }
        headerLayout.addView(view, params);
        requestLayout();
    }

    /**
     * 内容视图顶部留出的高度（如列表的 paddingTop），子类判断是否到顶时使用
     */
    public int getHeaderViewHeight() {
        return headerViewHeight;
    }

    public void setHeaderViewHeight(int headerViewHeight) {
        this.headerViewHeight = headerViewHeight;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * 显示刷新中的头部，不回调监听
     */
    public void prepareRefresh() {
        // Uses the header's laid-out height. Before the first layout that height is 0 and the
        // scroll is already 0, so only the flag changes and nothing moves.
        if (!refreshing) {
            refreshing = true;
            smoothScrollTo(-headerLayout.getHeight());
        }
    }

    /**
     * 代码触发刷新：显示头部并回调监听
     */
    public void setRefreshing(boolean doScroll) {
        // A repeat call during a refresh neither scrolls nor notifies again. With doScroll false,
        // the listener still fires but the header stays hidden.
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (doScroll) {
            smoothScrollTo(-headerLayout.getHeight());
        }
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /**
     * Clears the flag unconditionally and animates back to 0, even when no refresh was running,
     * which re-enables touch handling.
     */
    public void onRefreshComplete() {
        refreshing = false;
        smoothScrollTo(0);
    }

    /**
     * 头部和底部放在可见区域之外
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The padding equals minus the measured header and footer heights; a 108 px header, for
        // example, gives paddingTop -108, so the content begins at the top edge. The comparison
        // avoids calling setPadding, which requests another layout, on every pass.
        super.onLayout(changed, l, t, r, b);
        int top = -headerLayout.getMeasuredHeight();
        int bottom = -footerLayout.getMeasuredHeight();
        if (getPaddingTop() != top || getPaddingBottom() != bottom) {
            setPadding(getPaddingLeft(), top, getPaddingRight(), bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 内容视图占满本控件的高度，头部和底部在它之外
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With a bounded spec of 1000 px, the content is switched from weight 1 to a fixed 1000 px
        // height and everything is measured again, so the header and footer extend beyond the
        // bounds. The params change persists, so later passes skip the second measure once the
        // heights match.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED && height > 0
                && refreshableView.getMeasuredHeight() != height) {
            LayoutParams params = (LayoutParams) refreshableView.getLayoutParams();
            params.height = height;
            params.weight = 0;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While disabled or refreshing, nothing is intercepted and the content view receives the
        // whole gesture.
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the drag, so the previous gesture's direction never
                // carries over.
                initialY = lastY = event.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - initialY;
                // A positive dy means the finger moved down. A downward move past slop with the
                // content at its top selects the header, and an upward move at the bottom selects
                // the footer. Returning true takes the rest of the gesture away from the content
                // view.
                if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) {
                    beingDragged = true;
                    pullingStart = true;
                    lastY = event.getY();
                } else if (dy < -touchSlop && mode.allowsEnd() && isReadyForPullEnd()) {
                    beingDragged = true;
                    pullingStart = false;
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || refreshing) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = lastY = event.getY();
                // Claims the gesture only if some allowed edge is ready right now; otherwise the
                // following events are not delivered here.
                return mode.allowsStart() && isReadyForPullStart() || mode.allowsEnd() && isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    float dy = event.getY() - initialY;
                    if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) {
                        beingDragged = true;
                        pullingStart = true;
                    } else if (dy < -touchSlop && mode.allowsEnd() && isReadyForPullEnd()) {
                        beingDragged = true;
                        pullingStart = false;
                    }
                }
                if (beingDragged) {
                    lastY = event.getY();
                    // Measured from the gesture's start and halved, so a 300 px pull down gives
                    // distance 150 and scrollTo(0, -150). The min and max clamps keep a header
                    // pull from scrolling toward the footer, and the reverse.
                    int distance = Math.round((lastY - initialY) / FRICTION);
                    if (pullingStart) {
                        scrollTo(0, Math.min(0, -distance));
                    } else {
                        scrollTo(0, Math.max(0, -distance));
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag this view started gets release handling; a plain tap falls through
                // and returns false.
                if (beingDragged) {
                    beingDragged = false;
                    onRelease();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * The full header or footer height is the threshold. With a 108 px header, scrollY -120 starts
     * a refresh held at -108, while -90 animates back to 0. A zero-height header or footer never
     * triggers a refresh.
     */
    private void onRelease() {
        int scrollY = getScrollY();
        int headerHeight = headerLayout.getHeight();
        int footerHeight = footerLayout.getHeight();
        if (pullingStart && headerHeight > 0 && -scrollY >= headerHeight) {
            startRefresh(-headerHeight);
        } else if (!pullingStart && footerHeight > 0 && scrollY >= footerHeight) {
            startRefresh(footerHeight);
        } else {
            smoothScrollTo(0);
        }
    }

    /**
     * The flag is set before the listener runs, so the listener sees isRefreshing true and touches
     * stay blocked during the refresh.
     */
    private void startRefresh(int holdScrollY) {
        refreshing = true;
        smoothScrollTo(holdScrollY);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    /**
     * A running animation is cancelled first so that two animators never fight; if the view is
     * already at the target, no new animation starts.
     */
    private void smoothScrollTo(int y) {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        if (getScrollY() == y) {
            return;
        }
        scrollAnimator = ValueAnimator.ofInt(getScrollY(), y);
        scrollAnimator.setDuration(SCROLL_DURATION);
        scrollAnimator.addUpdateListener(animation -> scrollTo(0, (Integer) animation.getAnimatedValue()));
        scrollAnimator.start();
    }
}
