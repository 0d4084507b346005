/*
 * Routes touch events from the view it is attached to into the MonthViewPager's own onTouch,
 * passing both the view and the event unchanged.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class MonthViewPagerTouchListener implements View.OnTouchListener {

    private final MonthViewPager pager;

    private MonthViewPagerTouchListener(MonthViewPager pager) {
        this.pager = pager;
    }

    public static View.OnTouchListener create(MonthViewPager pager) {
        return new MonthViewPagerTouchListener(pager);
    }

    private static View.OnTouchListener newInstance(MonthViewPager pager) {
        return new MonthViewPagerTouchListener(pager);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The pager's result is returned as is: true marks the event consumed, and false lets it
        // continue to the view's other handling.
        return pager.onTouch(view, event);
    }
}
