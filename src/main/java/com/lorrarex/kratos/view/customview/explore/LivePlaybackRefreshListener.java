/*
 * Forwards pull-to-refresh events to a LivePlaybackLayout: each onRefresh is passed on to the
 * layout's onRefreshBegin with the refreshing view. Callers get an instance from create, and it
 * stays tied to the one layout given there.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class LivePlaybackRefreshListener implements PullToRefreshBase.OnRefreshListener {

    private final LivePlaybackLayout layout;

    private LivePlaybackRefreshListener(LivePlaybackLayout layout) {
        this.layout = layout;
    }

    public static PullToRefreshBase.OnRefreshListener create(LivePlaybackLayout layout) {
        return new LivePlaybackRefreshListener(layout);
    }

    private static PullToRefreshBase.OnRefreshListener newListener(LivePlaybackLayout layout) {
        return new LivePlaybackRefreshListener(layout);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // This is the onRefreshBegin route; LivePlaybackRefreshDelegate sends the same event to
        // onRefreshHeader instead.
        layout.onRefreshBegin(refreshView);
    }
}
