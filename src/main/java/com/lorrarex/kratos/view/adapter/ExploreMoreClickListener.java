/*
 * Holds an explore card's item and its already trimmed title. On a "look all" click it calls
 * ExploreAdapter.onMoreClick, which opens the detail screen with the item's did and that title.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.ExploreItem;

final class ExploreMoreClickListener implements View.OnClickListener {

    public static View.OnClickListener create(ExploreAdapter adapter, ExploreItem item, String title) {
        return new ExploreMoreClickListener(adapter, item, title);
    }

    private final ExploreAdapter adapter;
    private final String title;
    private final ExploreItem item;


    private ExploreMoreClickListener(ExploreAdapter adapter, ExploreItem item, String title) {
        this.adapter = adapter;
        this.item = item;
        this.title = title;
    }


    @Override
    public void onClick(View view) {
        adapter.onMoreClick(item, title, view);
    }
}
