/*
 * A vertically draggable LinearLayout whose content rests at one of three scroll positions: closed
 * at scrollY -minOffset, middle at -middleOffset and opened at -maxOffset, so a more negative
 * scrollY pushes the content further down. onInterceptTouchEvent screens each gesture against an
 * attached AbsListView, RecyclerView or ScrollView. Once a gesture is taken, onTouchEvent drags
 * the content in capped steps, and on release or fling settle picks a target from the last settled
 * state. open, close and moveToMiddle animate through the Scroller and computeScroll, while
 * scrollTo reports progress on every move and records the new state once a move lands where the
 * animation was heading.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.lorrarex.kratos.R;

public class ScrollMiddleLayout extends LinearLayout {

    /**
     * Offsets are positive pixel distances and the layout's scrollY is their negation, so closed
     * is scrollY -minOffset and opened is -maxOffset.
     */
    private int minOffset;
    private int middleOffset;
    private int maxOffset;
    /**
     * A negative value means unset, so isTouchInContent measures against the attached list's top
     * instead.
     */
    private int fixedTop = -1;
    /**
     * When true, a downward drag that starts inside the content in the middle state is left to the
     * child. setFixedTop and the three list setters all write this field, so the last call wins.
     */
    private boolean reachedEdgeEnabled;
    private boolean allowHorizontalScroll = true;
    /**
     * isTouchInContent and isAtTop consult only one of these, checking absListView, then
     * recyclerView, then scrollView.
     */
    private ScrollView scrollView;
    private RecyclerView recyclerView;
    private AbsListView absListView;
    private OnScrollChangedListener scrollListener;

    /**
     * Without attributes, maxOffset stays 0 until setMaxOffset is called.
     */
    public ScrollMiddleLayout(Context context) {
        super(context);
    }

    public ScrollMiddleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ScrollMiddleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollMiddleLayout, 0, 0);
        // When the attribute is absent maxOffset keeps its field default of 0.
        maxOffset = a.getDimensionPixelOffset(R.styleable.ScrollMiddleLayout_maxOffset, maxOffset);
        a.recycle();
    }

    public enum Status {OPENED, CLOSED, MIDDLE}

    /**
     * MOVING marks a finger drag in progress and SCROLLING a running Scroller animation;
     * getCurrentStatus does not report either of them as its own state.
     */
    private enum InnerStatus {OPENED, CLOSED, MIDDLE, MOVING, SCROLLING}

    public interface OnScrollChangedListener {
        void dispatchProgress(float progress);

        void dispatchStatus(Status status);
    }

    /**
     * status starts at MIDDLE while scrollY starts at 0, so moveToMiddle does nothing until
     * another state is reached. targetStatus holds the last settled state and chooses the branch
     * taken in settle.
     */
    private InnerStatus status = InnerStatus.MIDDLE;
    private InnerStatus targetStatus = InnerStatus.MIDDLE;
    /**
     * Field initializers run after the superclass constructor returns, so getContext() is already
     * set here and for the GestureDetector below.
     */
    private Scroller scroller = new Scroller(getContext());

    private float downX;
    private float lastY;
    private float interceptDownX;
    private float interceptDownY;
    /**
     * Cleared when a gesture turns mainly horizontal, which stops interception until the next
     * ACTION_DOWN.
     */
    private boolean touchActive = true;

    private static final int FLING_VELOCITY_SCALE = 400;
    private static final int TOUCH_SLOP = 10;
    private static final int MAX_DRAG_STEP = 30;
    private static final int VELOCITY_UNITS = 1000;
    private static final int MIN_SCROLL_DURATION = 100;
    private static final float FLING_FRICTION = 0.7f;

    private final GestureDetector.OnGestureListener flingListener =
            new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // All float math: 400 * v / 2 / 1000 * 0.7 is 0.14 * velocityY. A downward
                    // fling at 2000 px/s gives dy 280, so settle sees scrollY - 280, the position
                    // the content would reach.
                    int dy = (int) (FLING_VELOCITY_SCALE * velocityY / 2 / VELOCITY_UNITS * FLING_FRICTION);
                    settle(getScrollY() - dy);
                    return true;
                }
            };
    private GestureDetector gestureDetector = new GestureDetector(getContext(), flingListener);

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
        // Progress is 0 at closed and 1 at opened. With minOffset 0 and maxOffset 600, y -300
        // gives -(-300 + 0) / 600 = 0.5.
        float progress = -(y + minOffset) * 1.0f / (maxOffset - minOffset);
        dispatchProgress(progress);
        // A state is recorded only when both the Scroller's final Y and the new y equal that
        // state's offset, so a move records a state only where the last animation was heading.
        // forceFinished stops the animation so that computeScroll aborts on its next pass.
        if (scroller.getFinalY() == -minOffset && y == -minOffset) {
            if (status != InnerStatus.CLOSED) {
                status = InnerStatus.CLOSED;
                targetStatus = InnerStatus.CLOSED;
                scroller.forceFinished(true);
                dispatchStatus(Status.CLOSED);
            }
        } else if (scroller.getFinalY() == -maxOffset && y == -maxOffset) {
            if (status != InnerStatus.OPENED) {
                status = InnerStatus.OPENED;
                targetStatus = InnerStatus.OPENED;
                scroller.forceFinished(true);
                dispatchStatus(Status.OPENED);
            }
        } else if (scroller.getFinalY() == y && y == -middleOffset) {
            if (status != InnerStatus.MIDDLE) {
                status = InnerStatus.MIDDLE;
                targetStatus = InnerStatus.MIDDLE;
                scroller.forceFinished(true);
                dispatchStatus(Status.MIDDLE);
            }
        }
    }

    private void dispatchStatus(Status newStatus) {
        if (scrollListener != null) {
            scrollListener.dispatchStatus(newStatus);
        }
    }

    private void dispatchProgress(float progress) {
        if (scrollListener != null) {
            scrollListener.dispatchProgress(progress);
        }
    }

    @Override
    public void computeScroll() {
        // Runs during each draw. While the Scroller is active, it advances one frame, applies it
        // through scrollTo (which may record the state) and invalidates to schedule the next
        // frame.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        } else {
            scroller.abortAnimation();
        }
    }

    private boolean isTouchInContent(MotionEvent e) {
        // A fixed top from setFixedTop wins over the list's own top. With neither set, no touch
        // counts as inside the content.
        if (fixedTop >= 0) {
            return e.getY() > fixedTop;
        }
        int top = 0;
        if (absListView != null) {
            top = absListView.getTop();
        } else if (recyclerView != null) {
            top = recyclerView.getTop();
        } else if (scrollView != null) {
            top = scrollView.getTop();
        } else {
            return false;
        }
        return e.getY() > top;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During an animation the children keep every event.
        if (status == InnerStatus.SCROLLING) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Both the intercept origin and onTouchEvent's lastY start here, since a child may
                // consume the ACTION_DOWN before this layout's onTouchEvent sees it.
                downX = ev.getX();
                lastY = ev.getY();
                interceptDownX = downX;
                interceptDownY = lastY;
                touchActive = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() != 1 || !touchActive) {
                    return false;
                }
                // Touches above the content's current top edge are never taken; that edge sits
                // -scrollY pixels below this view's top.
                if (ev.getY() < -getScrollY()) {
                    return false;
                }
                // Deltas are measured from the ACTION_DOWN point, not from the previous move, so
                // the 10 px slop is total travel since the touch began.
                int deltaY = (int) (ev.getY() - interceptDownY);
                int deltaX = (int) (ev.getX() - interceptDownX);
                if (Math.abs(deltaY) < TOUCH_SLOP) {
                    return false;
                }
                // A mainly horizontal move, such as dx 40 against dy 15, gives the whole gesture
                // away when allowHorizontalScroll is set.
                if (Math.abs(deltaY) < Math.abs(deltaX) && allowHorizontalScroll) {
                    touchActive = false;
                    return false;
                }
                // Closed: take only downward drags, and only while the inner list is at its top.
                // Middle: take everything except a downward drag inside the content when
                // reachedEdgeEnabled is set. Opened: take only upward drags.
                if (status == InnerStatus.CLOSED) {
                    if (deltaY < 0 || !isAtTop()) {
                        return false;
                    }
                } else if (status == InnerStatus.MIDDLE) {
                    if (isTouchInContent(ev) && reachedEdgeEnabled && deltaY > 0) {
                        return false;
                    }
                } else if (status == InnerStatus.OPENED) {
                    if (deltaY > 0) {
                        return false;
                    }
                }
                // Returning true routes the rest of the gesture to onTouchEvent.
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (status == InnerStatus.MOVING) {
                    return true;
                }
                return false;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Multi-touch and a running animation are ignored.
        if (event.getPointerCount() > 1 || status == InnerStatus.SCROLLING) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The GestureDetector needs DOWN, MOVE and UP to recognise a fling, and returning
                // true on DOWN keeps the rest of the gesture coming here.
                gestureDetector.onTouchEvent(event);
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() != 1) {
                    return false;
                }
                gestureDetector.onTouchEvent(event);
                int dragOffset = (int) (event.getY() - lastY);
                int dragSign = (int) Math.signum(dragOffset);
                // Each move shifts the content at most MAX_DRAG_STEP pixels, so a 45 px jump moves
                // only 30 px. The first move after interception is measured from the down point.
                int dragResist = Math.min(Math.abs(dragOffset), MAX_DRAG_STEP);

                int totalDragOffset = dragResist * dragSign;
                if (totalDragOffset == 0) {
                    return false;
                }
                int newScrollY = getScrollY() - totalDragOffset;
                // A drag that pushes further past the closed or opened edge is refused.
                if (totalDragOffset < 0 && getScrollY() >= -minOffset) {
                    return false;
                } else if (totalDragOffset > 0 && getScrollY() <= -maxOffset) {
                    return false;
                }
                status = InnerStatus.MOVING;
                // The new position is clamped into [-maxOffset, -minOffset]. With maxOffset 600,
                // scrollY -590 dragged 30 px down lands at -600.
                if (newScrollY >= -minOffset) {
                    scrollTo(0, -minOffset);
                } else if (newScrollY <= -maxOffset) {
                    scrollTo(0, -maxOffset);
                } else {
                    scrollTo(0, newScrollY);
                }
                // lastY advances only after an applied step, so a refused move keeps its distance
                // for the next event.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // The detector sees UP first, so a fling's onFling calls settle. That leaves
                // status SCROLLING or a settled state, so the plain settle below runs only for
                // slow releases.
                gestureDetector.onTouchEvent(event);
                if (status == InnerStatus.MOVING) {
                    settle(getScrollY());
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void settle(int scrollY) {
        // The choice depends on the state the gesture started from and on the projected scrollY.
        // With minOffset 0, middleOffset 300 and maxOffset 600: from closed, -200 goes to middle
        // and -500 (past -450) opens. From middle, any offset other than -300 opens or closes.
        // From opened, -100 (above -150) closes and -400 goes to middle.
        if (targetStatus == InnerStatus.CLOSED) {
            if (scrollY < 0) {
                if (scrollY > (-middleOffset + -maxOffset) / 2) {
                    moveToMiddle();
                } else {
                    open();
                }
            } else {
                close();
            }
        } else if (targetStatus == InnerStatus.MIDDLE) {
            if (scrollY < -middleOffset) {
                open();
            } else if (scrollY > -middleOffset) {
                close();
            } else {
                moveToMiddle();
            }
        } else if (targetStatus == InnerStatus.OPENED) {
            if (scrollY > -maxOffset) {
                if (scrollY > (-middleOffset + -minOffset) / 2) {
                    close();
                } else {
                    moveToMiddle();
                }
            } else {
                open();
            }
        }
    }

    /**
     * Only flips between opened and closed; in the middle, during a drag or during an animation it
     * does nothing.
     */
    public void toggle() {
        if (status == InnerStatus.OPENED) {
            close();
        } else if (status == InnerStatus.CLOSED) {
            open();
        }
    }

    public void open() {
        if (status != InnerStatus.OPENED) {
            // dy is the distance from the current scrollY to -maxOffset. With scrollY -300 and
            // maxOffset 600 it is -300, animated over 100 + 300*300/600 = 250 ms, and scrollTo
            // records OPENED when the animation lands.
            int dy = -getScrollY() - maxOffset;
            if (dy == 0) {
                status = InnerStatus.OPENED;
                targetStatus = InnerStatus.OPENED;
                dispatchStatus(Status.OPENED);
            } else {
                status = InnerStatus.SCROLLING;
                int duration = computeDuration(dy, maxOffset - minOffset);
                scroller.startScroll(0, getScrollY(), 0, dy, duration);
                invalidate();
            }
        }
    }

    public void close() {
        if (status != InnerStatus.CLOSED) {
            // Same scheme as open, targeting -minOffset.
            int dy = -getScrollY() - minOffset;
            if (dy == 0) {
                status = InnerStatus.CLOSED;
                targetStatus = InnerStatus.CLOSED;
                dispatchStatus(Status.CLOSED);
            } else {
                status = InnerStatus.SCROLLING;
                int duration = computeDuration(dy, maxOffset - minOffset);
                scroller.startScroll(0, getScrollY(), 0, dy, duration);
                invalidate();
            }
        }
    }

    public void moveToMiddle() {
        if (status != InnerStatus.MIDDLE) {
            int dy = -getScrollY() - middleOffset;
            if (dy == 0) {
                status = InnerStatus.MIDDLE;
                targetStatus = InnerStatus.MIDDLE;
                dispatchStatus(Status.MIDDLE);
            } else {
                status = InnerStatus.SCROLLING;
                // The duration scales against the stretch being crossed: moving up from the opened
                // side uses maxOffset - middleOffset, and moving down from the closed side uses
                // middleOffset - minOffset.
                int duration = dy > 0 ? computeDuration(dy, maxOffset - middleOffset) :
                        computeDuration(dy, middleOffset - minOffset);
                scroller.startScroll(0, getScrollY(), 0, dy, duration);
                invalidate();
            }

        }
    }

    private int computeDuration(int dy, int scrollRange) {
        // 100 ms plus up to 300 ms in proportion to how much of scrollRange is covered. The
        // integer division needs a non-zero scrollRange.
        return MIN_SCROLL_DURATION + Math.abs(dy * 300 / scrollRange);
    }

    /**
     * Jumps without animation. status is assigned after scrollTo, so listeners get progress, but
     * they get a status callback only if the Scroller's last final Y equals this offset.
     */
    public void snapToMiddle() {
        scrollTo(0, -middleOffset);
        status = InnerStatus.MIDDLE;
        targetStatus = InnerStatus.MIDDLE;
    }

    public void snapToOpened() {
        scrollTo(0, -maxOffset);
        status = InnerStatus.OPENED;
        targetStatus = InnerStatus.OPENED;
    }

    public void snapToClosed() {
        scrollTo(0, -minOffset);
        status = InnerStatus.CLOSED;
        targetStatus = InnerStatus.CLOSED;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public int getMinOffset() {
        return this.minOffset;
    }

    public void setMiddleOffset(int middleOffset) {
        this.middleOffset = middleOffset;
    }

    public int getMiddelOffset() {
        return this.middleOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
        // Each call subtracts the new value from the current top padding, so repeated calls add
        // up. initAttributes sets the field without touching padding.
        setPadding(getPaddingLeft(), getPaddingTop() - maxOffset, getPaddingRight(),
                getPaddingBottom());
    }

    public void setFixedTop(int top, boolean reachedEdge) {
        this.fixedTop = top;
        this.reachedEdgeEnabled = reachedEdge;
    }

    public int getMaxOffset() {
        return this.maxOffset;
    }

    public boolean isAllowHorizontalScroll() {
        return allowHorizontalScroll;
    }

    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public Status getCurrentStatus() {
        // MOVING and SCROLLING fall through to OPENED.
        switch (status) {
            case OPENED:
                return Status.OPENED;
            case CLOSED:
                return Status.CLOSED;
            case MIDDLE:
                return Status.MIDDLE;
        }
        return Status.OPENED;
    }

    /**
     * 判断列表是否在顶部
     */
    private boolean isAtTop() {
        // An AbsListView or RecyclerView counts as at its top when it is empty, or when item 0 is
        // first visible and its top meets the top padding. A non-empty RecyclerView can be at its
        // top only with a LinearLayoutManager, and with no list attached the answer is always
        // true.
        if (absListView != null) {
            return absListView.getChildCount() == 0 || (absListView.getFirstVisiblePosition() == 0 &&
                    absListView.getChildAt(0).getTop() == absListView.getPaddingTop());
        } else if (recyclerView != null) {
            return recyclerView.getChildCount() == 0 || (recyclerView.getLayoutManager() instanceof
                    LinearLayoutManager && ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition() == 0 && recyclerView.getChildAt(0).getTop() == recyclerView.getPaddingTop());
        } else if (scrollView != null) {
            return scrollView.getScrollY() == 0;
        }
        return true;
    }

    /**
     * Each setter also overwrites reachedEdgeEnabled. If more than one list is set, AbsListView
     * and then RecyclerView take priority.
     */
    public void setAbsListView(AbsListView absListView, boolean reachedEdgeEnabled) {
        this.absListView = absListView;
        this.reachedEdgeEnabled = reachedEdgeEnabled;
    }

    public void setRecyclerView(RecyclerView recyclerView, boolean reachedEdgeEnabled) {
        this.recyclerView = recyclerView;
        this.reachedEdgeEnabled = reachedEdgeEnabled;
    }

    public void setScrollView(ScrollView scrollView, boolean reachedEdgeEnabled) {
        this.scrollView = scrollView;
        this.reachedEdgeEnabled = reachedEdgeEnabled;
    }
}
