/*
 * Forwards FeedList hot-list changes unchanged to LiveInHotLayoutPresenter.onTaggedFeedLoaded: the
 * list, the async flag, the total and the index. Its twin forwarder passes the same arguments to
 * onDefaultFeedLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.live.FeedList;

import java.util.List;

final class LiveInHotTaggedFeedForwarder implements FeedList.HotListener {

    private final LiveInHotLayoutPresenter target;

    private LiveInHotTaggedFeedForwarder(LiveInHotLayoutPresenter target) {
        this.target = target;
    }

    public static FeedList.HotListener of(LiveInHotLayoutPresenter instance) {
        return new LiveInHotTaggedFeedForwarder(instance);
    }

    @Override
    public void onHotChanged(List list, boolean async, int total, int index) {
        target.onTaggedFeedLoaded(list, async, total, index);
    }
}
