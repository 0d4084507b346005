/*
 * ScrollView that reports scroll offset changes to one optional listener and claims touch gestures
 * that move vertically past the system touch slop. onScrollChanged lets the base class update
 * first and then forwards the new and old offsets. onInterceptTouchEvent records the raw down
 * position and, on each move, returns true once the vertical distance exceeds the slop, taking the
 * gesture from the children. Moves within the slop are left to the base class.
 */
package com.lorrarex.kratos.view.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private OnScrollChangedListener scrollListener = null;

    public ObservableScrollView(Context context) {
        super(context);
        init();
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Set in init from ViewConfiguration, in pixels scaled for the display.
     */
    private int touchSlop;
    private int lastTouchX;
    private int lastTouchY;

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);

        if (scrollListener != null) {
            scrollListener.onScrollChanged2(this, x, y, oldx, oldy);
        }
    }

    /**
     * Holds a single listener: a new call replaces the old one, and null stops the reports.
     */
    public void setOnScrollChangeListener(OnScrollChangedListener l) {
        scrollListener = l;
    }

    public static interface OnScrollChangedListener {
        void onScrollChanged2(View v, int x, int y, int oldx, int oldy);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = (int) ev.getRawX();
                lastTouchY = (int) ev.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Raw coordinates are relative to the screen, so the distance stays correct while
                // the content scrolls. With a 24px slop, a 25px vertical move is intercepted and a
                // 24px move is not.
                int dy = (int) ev.getRawY() - lastTouchY;
                if (Math.abs(dy) > touchSlop) {
                    return true;
                }
            }
        }


        return super.onInterceptTouchEvent(ev);
    }
}
