/*
 * A ViewPager whose swiping can be switched off with setCanScroll; it is enabled by default. While
 * disabled, both touch handlers return false without calling the superclass, so the pager neither
 * intercepts nor consumes touches and its pages still receive them.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CanChangeScrollStateViewPager extends ViewPager {
    private boolean scrollEnabled = true;

    public CanChangeScrollStateViewPager(Context context) {
        super(context);
    }

    public CanChangeScrollStateViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean scrollEnable) {
        this.scrollEnabled = scrollEnable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }
}
