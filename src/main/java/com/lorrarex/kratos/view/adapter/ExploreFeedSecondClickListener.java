/*
 * Forwards a click on the second feed view of an explore card, together with the feed captured at
 * bind time, to ExploreAdapter.onFeedClick.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class ExploreFeedSecondClickListener implements View.OnClickListener {

    public static View.OnClickListener create(ExploreAdapter adapter, Feed feed) {
        return new ExploreFeedSecondClickListener(adapter, feed);
    }

    private final ExploreAdapter adapter;
    private final Feed feed;


    private ExploreFeedSecondClickListener(ExploreAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }


    @Override
    public void onClick(View view) {
        adapter.onFeedClick(feed, view);
    }
}
