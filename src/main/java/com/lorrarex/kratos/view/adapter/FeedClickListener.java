/*
 * Click listener holding one Feed and its FollowHistoryFeedAdapter; taps go through the
 * package-visible static dispatchFeedClick, which reaches the adapter's private onFeedClick for
 * that feed.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedClickListener implements View.OnClickListener {

    private final FollowHistoryFeedAdapter adapter;

    private final Feed feed;

    private FeedClickListener(FollowHistoryFeedAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    public static View.OnClickListener create(FollowHistoryFeedAdapter adapter, Feed feed) {
        return new FeedClickListener(adapter, feed);
    }

    @Override
    public void onClick(View v) {
        FollowHistoryFeedAdapter.dispatchFeedClick(this.adapter, this.feed, v);
    }
}
