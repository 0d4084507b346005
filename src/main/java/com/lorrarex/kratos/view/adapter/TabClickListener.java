/*
 * Click listener for one tab title. It captures the adapter and the tab index when the title view
 * is built, and on click calls TabIndicatorAdapter.onTabClick, which moves the ViewPager to that
 * index.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    private final TabIndicatorAdapter adapter;
    private final int index;

    private TabClickListener(TabIndicatorAdapter adapter,
                             int index) {
        this.adapter = adapter;
        this.index = index;
    }

    public static View.OnClickListener create(TabIndicatorAdapter adapter, int index) {
        return new TabClickListener(adapter, index);
    }

    private static View.OnClickListener newListener(TabIndicatorAdapter adapter, int index) {
        return new TabClickListener(adapter, index);
    }

    @Override
    public void onClick(View view) {
        adapter.onTabClick(index, view);
    }
}
