/*
 * Forwards each page-change callback of a ViewPager unchanged to a PagerIndicator, so the
 * indicator follows scrolling, selection and scroll-state changes. bind adds a listener rather
 * than replacing one, so earlier listeners keep working, and binding the same pair twice forwards
 * every event twice.
 */
package com.lorrarex.kratos.view.customview.indicator;

import android.support.v4.view.ViewPager;

public class IndicatorPagerBinder {

    public static void bind(final PagerIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
