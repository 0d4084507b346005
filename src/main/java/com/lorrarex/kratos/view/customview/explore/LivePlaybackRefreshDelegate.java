/*
 * Adapts a pull-to-refresh callback to LivePlaybackLayout by forwarding each onRefresh to the
 * layout's onRefreshHeader, together with the view that fired it. Each instance keeps a final
 * reference to one layout and is obtained through create.
 */
package com.lorrarex.kratos.view.customview.explore;

import com.lorrarex.kratos.view.customview.pullRefresh.PullToRefreshBase;

final class LivePlaybackRefreshDelegate implements PullToRefreshBase.OnRefreshListener {
    private final LivePlaybackLayout layout;
    private LivePlaybackRefreshDelegate(LivePlaybackLayout layout) {
        this.layout = layout;
    }
    public static PullToRefreshBase.OnRefreshListener create(LivePlaybackLayout layout) {
        return new LivePlaybackRefreshDelegate(layout);
    }
    private static PullToRefreshBase.OnRefreshListener newListener(LivePlaybackLayout layout) {
        return new LivePlaybackRefreshDelegate(layout);
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // This calls onRefreshHeader, whereas LivePlaybackRefreshListener calls onRefreshBegin, so
        // the class that gets registered decides which layout method runs.
        layout.onRefreshHeader(refreshView);
    }
}
