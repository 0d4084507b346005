/*
 * Forwards a click on the first feed view of an explore card, together with the feed captured at
 * bind time, to ExploreAdapter.onFeedTwoClick.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class ExploreFeedClickListener implements View.OnClickListener {

    public static View.OnClickListener create(ExploreAdapter adapter, Feed feed) {
        return new ExploreFeedClickListener(adapter, feed);
    }

    private final ExploreAdapter adapter;
    private final Feed feed;


    private ExploreFeedClickListener(ExploreAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }


    @Override
    public void onClick(View view) {
        adapter.onFeedTwoClick(feed, view);
    }
}
