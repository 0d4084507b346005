/*
 * Captures a channel item and its position at bind time and forwards clicks to
 * ExploreChannelAdapter.handleItemClick, along with the clicked view.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.presenter.ExploreChannelPresenter;

final class ExploreChannelClickListener implements View.OnClickListener {

    public static View.OnClickListener create(ExploreChannelAdapter adapter, ExploreChannelPresenter.Item item, int position) {
        return new ExploreChannelClickListener(adapter, item, position);
    }

    private final ExploreChannelAdapter adapter;
    private final ExploreChannelPresenter.Item item;
    /**
     * This is the adapter position when the row was last bound, so it is stale if rows move
     * without a rebind.
     */
    private final int position;


    private ExploreChannelClickListener(ExploreChannelAdapter adapter, ExploreChannelPresenter.Item item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        adapter.handleItemClick(item, position, view);
    }
}
