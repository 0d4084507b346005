/*
 * Forwards FeedList hot-list changes unchanged to LiveInHotLayoutPresenter.onDefaultFeedLoaded:
 * the list, the async flag, the total and the index. Its twin forwarder passes the same arguments
 * to onTaggedFeedLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.live.FeedList;

import java.util.List;

final class LiveInHotDefaultFeedForwarder implements FeedList.HotListener {

    private final LiveInHotLayoutPresenter target;

    private LiveInHotDefaultFeedForwarder(LiveInHotLayoutPresenter target) {
        this.target = target;
    }

    public static FeedList.HotListener of(LiveInHotLayoutPresenter instance) {
        return new LiveInHotDefaultFeedForwarder(instance);
    }

    @Override
    public void onHotChanged(List list, boolean async, int total, int index) {
        target.onDefaultFeedLoaded(list, async, total, index);
    }
}
