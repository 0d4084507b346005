/*
 * A ViewPager whose paging can be switched off with setScanScroll. While disabled it neither
 * intercepts nor handles touch events and ignores every scrollTo call. When it is enabled again,
 * normal ViewPager behaviour resumes.
 */
package com.lorrarex.kratos.view.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以设置禁止滑动的ViewPage
 */

public class NoScrollViewPager extends ViewPager{

    private boolean scrollEnabled = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public void setScanScroll(boolean isCanScroll) {
        scrollEnabled = isCanScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        // While disabled, this drops every scrollTo call, including the ones ViewPager makes
        // internally.
        if (scrollEnabled) {
            super.scrollTo(x, y);
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        // Returning false while disabled lets child views still receive their touches.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

}
