/*
 * Bridges the feed's RecentListener interface to RecentLivePresenter. Each change notification
 * from the recent FeedList is passed on with its list, its change flags and its counts.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.live.FeedList;

import java.util.List;

final class LiveFeedListener implements FeedList.RecentListener {
    private final RecentLivePresenter presenter;

    private LiveFeedListener(RecentLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static FeedList.RecentListener create(RecentLivePresenter presenter) {
        return new LiveFeedListener(presenter);
    }

    @Override
    public void onRecentChanged(List list, boolean pinnedChanged, boolean listChanged, int added, int removed) {
        // The added and removed counts are forwarded here, but onListLoaded does not use them.
        presenter.onListLoaded(list, pinnedChanged, listChanged, added, removed);
    }
}
