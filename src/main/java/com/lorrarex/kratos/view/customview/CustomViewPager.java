package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The live room's pager of rooms (previous, current, next); swiping to the next room can be
 * turned off, and then the pager neither takes nor handles touches.
 */
public class CustomViewPager extends ViewPager {
    private boolean scrollEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnable(boolean scrollEnable) {
        this.scrollEnable = scrollEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnable && super.onInterceptTouchEvent(ev);
    }
}
