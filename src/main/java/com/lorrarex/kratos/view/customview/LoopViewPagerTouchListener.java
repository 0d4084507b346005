/*
 * Touch listener that forwards every event on a view to the static LoopViewPager.handleTouch
 * together with the pager captured at creation.
 */
package com.lorrarex.kratos.view.customview;

import android.view.MotionEvent;
import android.view.View;

final class LoopViewPagerTouchListener implements View.OnTouchListener {

    private final LoopViewPager pager;

    private LoopViewPagerTouchListener(LoopViewPager pager) {
        this.pager = pager;
    }

    public static View.OnTouchListener create(LoopViewPager pager) {
        return new LoopViewPagerTouchListener(pager);
    }

    private static View.OnTouchListener newInstance(LoopViewPager pager) {
        return new LoopViewPagerTouchListener(pager);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The boolean from handleTouch is returned as is, so it decides whether the event counts
        // as consumed.
        return LoopViewPager.handleTouch(pager, v, event);
    }
}
