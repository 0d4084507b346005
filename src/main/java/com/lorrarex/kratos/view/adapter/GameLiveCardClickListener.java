/*
 * Click handler tied to one feed card of GameLiveCardAdapter; a click passes the feed and the
 * clicked view to onFeedClick, which enters that feed's live room.
 */
package com.lorrarex.kratos.view.adapter;

import android.view.View;

import com.lorrarex.kratos.data.api.response.Feed;

final class GameLiveCardClickListener implements View.OnClickListener {
    private final GameLiveCardAdapter adapter;
    private final Feed feed;

    private GameLiveCardClickListener(GameLiveCardAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    public static View.OnClickListener create(GameLiveCardAdapter adapter, Feed feed) {
        return new GameLiveCardClickListener(adapter, feed);
    }

    private static View.OnClickListener createInstance(GameLiveCardAdapter adapter, Feed feed) {
        return new GameLiveCardClickListener(adapter, feed);
    }

    @Override
    public void onClick(View view) {
        adapter.onFeedClick(feed, view);
    }
}
