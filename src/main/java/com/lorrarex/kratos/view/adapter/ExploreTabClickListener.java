/*
 * Click listener that keeps a tab and its bind position and, on click, passes them with the
 * clicked view to ExploreTabAdapter.onTabSelected, which decides whether the selection changes.
 * ExploreTabAdapter attaches one to each row's content layout on every bind, through create.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.ExploreTab;

final class ExploreTabClickListener implements View.OnClickListener {
    private final ExploreTabAdapter adapter;
    private final ExploreTab tab;
    private final int position;

    private ExploreTabClickListener(ExploreTabAdapter adapter, ExploreTab tab, int i) {
        this.adapter = adapter;
        this.tab = tab;
        this.position = i;
    }

    public static View.OnClickListener create(ExploreTabAdapter adapter, ExploreTab tab, int i) {
        return new ExploreTabClickListener(adapter, tab, i);
    }

    private static View.OnClickListener createHidden(ExploreTabAdapter adapter, ExploreTab tab, int i) {
        return new ExploreTabClickListener(adapter, tab, i);
    }

    @Override
    public void onClick(View view) {
        adapter.onTabSelected(this.tab, this.position, view);
    }
}
