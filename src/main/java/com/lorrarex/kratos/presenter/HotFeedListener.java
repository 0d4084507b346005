/*
 * FeedList.HotListener added by loadHotFeed that passes each hot-list change, with its flag and
 * its start and end values unchanged, to HotLivePresenter.onFeedLoaded.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

import com.lorrarex.kratos.live.FeedList;

final class HotFeedListener implements FeedList.HotListener {
    private final HotLivePresenter presenter;

    private HotFeedListener(HotLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static FeedList.HotListener create(HotLivePresenter presenter) {
        return new HotFeedListener(presenter);
    }

    @Override
    public void onHotChanged(List hotFeedList, boolean hasData, int start, int end) {
        presenter.onFeedLoaded(hotFeedList, hasData, start, end);
    }
}
