/*
 * Passes each FeedList size change to GameListPresenter.showFeedState, which shows it in the view
 * as the unread count when a view is attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.live.FeedList;

final class FeedPageListener implements FeedList.SizeListener {
    private final GameListPresenter presenter;

    private FeedPageListener(GameListPresenter presenter) {
        this.presenter = presenter;
    }

    public static FeedList.SizeListener create(GameListPresenter presenter) {
        return new FeedPageListener(presenter);
    }

    @Override
    public void onSizeChanged(int size) {
        presenter.showFeedState(size);
    }
}
