/*
 * Click listener that captures a RecentAdapter, a Feed and its position when created, and on click
 * passes them with the clicked view to the adapter's handleFeedClick. The position is fixed when
 * the listener is made, so it reflects the binding time rather than later list changes.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class FeedClickListener3 implements View.OnClickListener {
    private final RecentAdapter adapter;
    private final Feed feed;
    private final int position;

    private FeedClickListener3(RecentAdapter adapter, Feed feed, int position) {
        this.adapter = adapter;
        this.feed = feed;
        this.position = position;
    }

    public static View.OnClickListener create(RecentAdapter adapter, Feed feed, int position) {
        return new FeedClickListener3(adapter, feed, position);
    }

    private static View.OnClickListener createFor(RecentAdapter adapter, Feed feed, int position) {
        return new FeedClickListener3(adapter, feed, position);
    }

    @Override
    public void onClick(View view) {
        adapter.handleFeedClick(feed, position, view);
    }
}
