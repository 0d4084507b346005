/*
 * Detects a long press over its children, then streams the finger position to an
 * OnPositionListener and sends (-1, -1) whenever tracking stops. onInterceptTouchEvent watches
 * every gesture: a down schedules longPressRunnable after the system long-press timeout. downX,
 * downY, pressing and longPressed carry the gesture state between events and that runnable. Once
 * the long press has fired, the next small move makes the layout take over the gesture, and
 * onTouchEvent reports the rest.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

public class EmojiLayout extends RelativeLayout {
    private float downX = 0, downY = 0;
    /**
     * A fixed 10 px in view coordinates, not scaled for screen density.
     */
    private static final int TOUCH_SLOP = 10;
    private OnPositionListener positionListener;
    private boolean longPressed = false, pressing = false;

    Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (positionListener != null) {
                // pressing is cleared by a move past the slop, so a press that drifted does not
                // report a position.
                if (pressing) {
                    positionListener.onPosition(downX, downY);
                    longPressed = true;
                }
            }
        }
    };

    public EmojiLayout(Context context) {
        super(context);
    }

    public EmojiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                longPressed = false;
                pressing = true;
                downX = ev.getX();
                downY = ev.getY();
                // Drops any callback left from an earlier gesture before scheduling the new one.
                removeCallbacks(longPressRunnable);
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Slop is measured from the down point on each axis: a move 11 px to the right
                // cancels the long press for the rest of the gesture.
                if (Math.abs((ev.getX() - downX)) > TOUCH_SLOP || Math.abs(ev.getY() - downY) > TOUCH_SLOP) {
                    removeCallbacks(longPressRunnable);
                    positionListener.onPosition(-1f, -1f);
                    pressing = false;
                } else {
                    if (longPressed && pressing) {
                        positionListener.onPosition(ev.getX(), ev.getY());
                        // Returning true intercepts: the children get a cancel, and the later
                        // events go to onTouchEvent, which no longer checks the slop.
                        result = true;
                    } else if (pressing) {
                        positionListener.onPosition(-1f, -1f);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                removeCallbacks(longPressRunnable);
                if (positionListener != null) {
                    positionListener.onPosition(-1f, -1f);
                }
                break;
            }
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                positionListener.onPosition(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                positionListener.onPosition(-1f, -1f);
                break;
        }
        return true;
    }

    public void setPositionListener(OnPositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public interface OnPositionListener {
        // (-1, -1) means there is no long-press position any more
        void onPosition(float x, float y);
    }
}
