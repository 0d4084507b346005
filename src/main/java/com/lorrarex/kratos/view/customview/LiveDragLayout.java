/*
 * Hosts a floating button (dragView) and its pop-up LiveDragMenu, and lets the user drag the
 * button around with a ViewDragHelper. Touches go to the helper only when they land on the visible
 * button or menu, or while a drag is under way; any other touch cancels the helper and is passed
 * on. When the button is released it slides to the left or right edge, and it always goes left
 * while the game container is visible. toggleMenu opens and closes the menu, and starting a drag
 * closes it. The show, hide and restore methods remember whether the button was visible and which
 * sound tag and flag it had, so that restoreDragView can show it again the same way.
 */
package com.lorrarex.kratos.view.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.data.api.StartLiveSoundDialogParameter;
import com.lorrarex.kratos.view.customview.customDialog.LiveSoundEffectDialog;

public class LiveDragLayout extends RelativeLayout {


    /**
     * Both constructors create the helper with sensitivity 1.0, so it exists before any touch
     * arrives; the callback lets it capture only dragView.
     */
    ViewDragHelper dragHelper;
    DragCallback dragCallback;

    RelativeLayout dragView;
    View dragIcon;
    LiveDragMenu dragMenu;
    View liveGameContainer;
    private String liveSoundTag;
    private boolean liveSoundEnabled;

    /**
     * Set whenever the icon changes, so that the layout pass this may trigger keeps every child at
     * its current x/y instead of letting the RelativeLayout rules move the dragged button back.
     */
    boolean needsRelayout;
    /**
     * True from capture to release, so touches that move off the button during a drag still reach
     * the helper.
     */
    boolean dragging;
    PointF dragOrigin;

    /**
     * Starts INVISIBLE, so restoreDragView does nothing until showDragView has run.
     */
    private int visibilityState = INVISIBLE;

    public LiveDragLayout(Context context) {
        super(context);
        initDragHelper();
    }

    public LiveDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        DragViewClickListener listener = new DragViewClickListener();
        dragView = (RelativeLayout) findViewById(R.id.muscleman_drag_view);
        dragIcon = findViewById(R.id.muscleman_drag_icon);
        dragView.setOnClickListener(listener);
        dragIcon.setBackgroundResource(R.drawable.muscleman_menu_draw_view);
        dragMenu = (LiveDragMenu) findViewById(R.id.ray_menu);
        // The menu needs the button to place itself next to it, and needs this layout to reset the
        // button icon after the setup item is clicked.
        dragMenu.setDragView(dragView);
        dragMenu.setDragLayout(this);
        dragOrigin = new PointF();
        dragOrigin.set(dragView.getX(),dragView.getY());
    }

    private final void initDragHelper() {
        dragCallback = new DragCallback();
        dragHelper = ViewDragHelper.create(this,1.0f,dragCallback);
    }

    public final void setLiveGameContainer(View layout){
        liveGameContainer = layout;
    }

    public final void setDragViewImageSource(int source) {
        if (dragView != null) {
            dragIcon.setBackgroundResource(source);
            needsRelayout = true;
        }
    }

    private final void settleDragView(View target, float xvel, float yvel) {
        // Velocities are ignored and only the button's x decides the edge. For example, with width
        // 1080 a button at x 500 (≤ 540) goes to paddingLeft, and one at x 600 goes to 1080 - its
        // width - paddingRight, unless liveGameContainer is visible; that container must be set
        // before the first release.
        if(target.getX() <= getWidth() / 2 || liveGameContainer.getVisibility() == VISIBLE ){
            dragHelper.settleCapturedViewAt(
                    getPaddingLeft(),
                    (int) target.getY()
            );
        } else {
            dragHelper.settleCapturedViewAt(
                    getWidth()- target.getWidth() - getPaddingRight(),
                    (int) target.getY()
            );
        }
        // The redraw calls computeScroll, which keeps advancing the settle animation.
        invalidate();
    }

    private final int clampX(View target, int left, int dx) {
        int minLeft = getPaddingLeft();
        int maxRight = getWidth() - target.getWidth() - getPaddingRight();
        // Keeps the button inside the padding. For example, with paddingLeft 0, width 1080 and a
        // button 120 wide the range is 0..960, so left -20 becomes 0 and left 1000 becomes 960.
        return Math.min(Math.max(left, minLeft), maxRight);
    }

    private final int clampY(View target, int top, int dy) {
        int minTop = getPaddingTop();
        int maxBottom = getHeight() - target.getHeight() - getPaddingBottom();
        return Math.min(Math.max(top, minTop), maxBottom);
    }

    private final void onDragCaptured() {
        // tryCaptureView calls this before it checks the view id, so any capture attempt closes
        // the menu.
        closeMenu();
    }

    public final void toggleMenu() {
        // Taps are ignored while the menu is opening or closing, so the state cannot flip in the
        // middle of an animation.
        if (dragMenu.isIdle()) {
            if (dragMenu.getVisibility() != VISIBLE) {
                openMenu();
            } else {
                closeMenu();
            }
        }
    }

    public final void snapToLeft(){
        // smoothSlideViewTo only starts the slide; the invalidate that follows drives it through
        // computeScroll.
        dragHelper.smoothSlideViewTo(dragView,getPaddingLeft(),(int)dragView.getY());
        closeMenu();
        invalidate();
    }

    public final void showDragView(String soundTag,boolean soundEnable){
        liveSoundEnabled = soundEnable;
        liveSoundTag = soundTag;
        if (dragMenu != null) {
            dragMenu.setSoundParams(soundTag,soundEnable);
        }
        setDragViewImageSource(R.drawable.muscleman_menu_draw_view);
        dragView.setVisibility(VISIBLE);
        // Records VISIBLE so that a later restoreDragView shows the button again.
        visibilityState = dragView.getVisibility();
    }

    public final void hideAndRememberVisibility(){
        hideDragView();
        // Records INVISIBLE, so restoreDragView will not bring the button back; hideDragView alone
        // leaves the last remembered state in place.
        visibilityState = dragView.getVisibility();
    }

    public final void hideDragView(){
        dragView.setVisibility(INVISIBLE);
        dragMenu.resetMenu();
    }

    public final void restoreDragView() {
        if(visibilityState == VISIBLE) {
            showDragView(liveSoundTag, liveSoundEnabled);
        }
    }

    private final void openMenu() {
        setDragViewImageSource(R.drawable.muscleman_menu_draw_view_close);
        float top = dragView.getY();
        // Compares the free space above and below the button. For example, with height 1920 and
        // the button at y 300 with height 120: top 300 ≤ bottom 1500 gives true, and the menu is
        // placed below the button.
        float bottom = getHeight() - dragView.getY() - dragView.getHeight();
        dragMenu.buildMenu(top <= bottom);
    }

    private final void closeMenu() {
        setDragViewImageSource(R.drawable.muscleman_menu_draw_view);
        dragMenu.startCloseAnimation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept;
        float x = event.getX();
        float y = event.getY();
        // If the touch is elsewhere and no drag is running, cancel clears any half-tracked gesture
        // so the helper cannot capture from it later.
        if (isPointInside(dragView, x, y) || isPointInside(dragMenu, x, y) || dragging) {
            intercept = dragHelper.shouldInterceptTouchEvent(event);
        } else {
            dragHelper.cancel();
            intercept = false;
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean consume;
        float x = event.getX();
        float y = event.getY();
        if (isPointInside(dragView, x, y) || isPointInside(dragMenu, x, y) || dragging) {
            // Returning true keeps the rest of the gesture in this layout, which lets the helper
            // follow the drag.
            dragHelper.processTouchEvent(event);
            consume = true;
        } else {
            dragHelper.cancel();
            consume = false;
        }
        return consume;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Advances the settle or slide animation one step and asks for another frame until it
        // ends.
        if (dragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!needsRelayout) {
            super.onLayout(changed, l, t, r, b);
        } else {
            needsRelayout = false;
            // Places each child at its current x/y with its measured size, so views keep where
            // they were dragged.
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View child = getChildAt(i);
                int h = child.getMeasuredHeight();
                int w = child.getMeasuredWidth();
                if (child.getId() == dragView.getId()) {
                    int cl = (int) child.getX();
                    int ct = (int) child.getY();
                    child.layout(cl, ct, cl + w, ct + h);

                } else {
                    int cl = (int) child.getX();
                    int ct = (int) child.getY();
                    child.layout(cl, ct, cl + w, ct + h);
                }
            }
        }
    }

    private final boolean isPointInside(View target, float x, float y) {
        // Uses getX/getY and inclusive edges; a view that is not VISIBLE never counts as hit.
        return x >= target.getX()
                && y >= target.getY()
                && x <= (target.getX() + target.getWidth())
                && y <= (target.getY() + target.getHeight())
                && target.getVisibility() == VISIBLE;
    }

    /**
     * Limits capture, clamping and settling to dragView; any other child keeps the position the
     * helper proposes.
     */
    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            boolean capture = false;
            onDragCaptured();
            if (child.getId() == dragView.getId()) {
                dragging = true;
                capture = true;
            }
            return capture;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int horizontal = left;
            if (child.getId() == dragView.getId()) {
                horizontal = clampX(child, left, dx);
            }
            return horizontal;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int vertical = top;
            if (child.getId() == dragView.getId()) {
                vertical = clampY(child, top, dy);
            }
            return vertical;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (releasedChild.getId() == dragView.getId()) {
                dragging = false;
                settleDragView(releasedChild, xvel, yvel);
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            int horizontal = 0;
            if (child.getId() == dragView.getId()) {
                // A non-zero range lets ViewDragHelper intercept drags that start on the clickable
                // button instead of leaving them as clicks.
                horizontal = getMeasuredWidth() - child.getMeasuredWidth();
            }
            return horizontal;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            int vertical = 0;
            if (child.getId() == dragView.getId()) {
                vertical = getMeasuredHeight() - child.getMeasuredHeight();
            }
            return vertical;
        }
    }

    private class DragViewClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Opens the sound effect dialog with the current tag and flag, and only when the
            // context is an Activity.
            if (v.getId() == dragView.getId() && getContext() instanceof Activity) {
                LiveSoundEffectDialog.showWithParameter((Activity)getContext(),
                        new StartLiveSoundDialogParameter(liveSoundTag,liveSoundEnabled));
            }
        }
    }
}
