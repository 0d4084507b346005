/*
 * Click listener for one indicator title: it keeps the adapter and the title's index, and a click
 * calls scrollToTab with them, which picks the scroll duration from the distance to the current
 * page.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

final class TabIndicatorClickListener implements View.OnClickListener {
    private final ExploreTabIndicatorAdapter adapter;
    private final int position;

    private TabIndicatorClickListener(ExploreTabIndicatorAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    public static View.OnClickListener create(ExploreTabIndicatorAdapter adapter, int i) {
        return new TabIndicatorClickListener(adapter, i);
    }

    private static View.OnClickListener createHidden(ExploreTabIndicatorAdapter adapter, int i) {
        return new TabIndicatorClickListener(adapter, i);
    }

    @Override
    public void onClick(View view) {
        this.adapter.scrollToTab(this.position, view);
    }
}
