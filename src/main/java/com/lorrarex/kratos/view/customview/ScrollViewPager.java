/*
 * A ViewPager that claims a touch gesture for page swiping once the finger moves mainly sideways,
 * leaving small moves and mainly vertical moves to the pager's own handling and so to its
 * children.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lorrarex.kratos.util.DisplayUtil;

public class ScrollViewPager extends ViewPager {

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float lastDownX = 0;
    private float lastDownY = 0;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Only UP resets the reference point; CANCEL keeps the old down point until the next
            // DOWN.
            case MotionEvent.ACTION_UP:
                lastDownX = 0;
                lastDownY = 0;
                break;
            case MotionEvent.ACTION_DOWN:
                lastDownX = event.getX();
                lastDownY = event.getY();
                break;
            // Moves under 20 px on both axes go straight to ViewPager. Beyond the
            // DisplayUtil.dpToPx(20.0F) threshold, the reference point moves to the current touch
            // and the gesture is claimed if horizontal. Between the two thresholds, the gesture is
            // claimed if horizontal and the reference point stays. For example, a down at (100,
            // 100) then a move to (130, 105) is intercepted, since dx 30 beats dy 5.
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                if (Math.abs(x - lastDownX) < 20 && Math.abs(y - lastDownY) < 20)
                    return super.onInterceptTouchEvent(event);
                if (Math.abs(x - lastDownX) > DisplayUtil.dpToPx(20.0F) || Math.abs(y - lastDownY) > DisplayUtil.dpToPx(20.0F)) {
                    if (Math.abs(x - lastDownX) > Math.abs(y - lastDownY)) {
                        lastDownX = x;
                        lastDownY = y;
                        return true;
                    } else {
                        lastDownX = x;
                        lastDownY = y;
                    }
                } else {
                    if (Math.abs(x - lastDownX) > Math.abs(y - lastDownY)) {
                        return true;
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(event);

    }
}
