/*
 * Click listener for one live-feed row. It captures the adapter and the feed at bind time and on
 * click calls LiveFeedAdapter.onFeedClick with them and the clicked view, so a tap opens the feed
 * the row showed when it was last bound.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class LiveFeedClickListener implements View.OnClickListener {
    private final LiveFeedAdapter adapter;
    private final Feed feed;

    private LiveFeedClickListener(LiveFeedAdapter adapter,
                                  Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    public static View.OnClickListener create(LiveFeedAdapter adapter, Feed feed) {
        return new LiveFeedClickListener(adapter, feed);
    }

    private static View.OnClickListener newListener(LiveFeedAdapter adapter, Feed feed) {
        return new LiveFeedClickListener(adapter, feed);
    }

    @Override
    public void onClick(View view) {
        adapter.onFeedClick(feed, view);
    }
}
