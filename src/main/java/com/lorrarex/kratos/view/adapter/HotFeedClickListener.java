/*
 * Click listener holding one Feed and its LiveInHotAdapter; each tap calls the static
 * LiveInHotAdapter.dispatchFeedClick with that adapter, the feed and the clicked view.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class HotFeedClickListener implements View.OnClickListener {

    private final LiveInHotAdapter adapter;

    private final Feed feed;

    private HotFeedClickListener(LiveInHotAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    public static View.OnClickListener create(LiveInHotAdapter adapter, Feed feed) {
        return new HotFeedClickListener(adapter, feed);
    }

    @Override
    public void onClick(View v) {
        LiveInHotAdapter.dispatchFeedClick(this.adapter, this.feed, v);
    }
}
