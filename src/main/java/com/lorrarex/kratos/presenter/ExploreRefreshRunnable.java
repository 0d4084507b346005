/*
 * Runnable bound to one ExploreChannelPresenter that calls its showAllItems when run, so the call
 * can be handed off and made later.
 */
package com.lorrarex.kratos.presenter;

final class ExploreRefreshRunnable implements Runnable {
    private final ExploreChannelPresenter presenter;

    private ExploreRefreshRunnable(ExploreChannelPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ExploreChannelPresenter presenter) {
        return new ExploreRefreshRunnable(presenter);
    }

    private static Runnable newInstance(ExploreChannelPresenter presenter) {
        return new ExploreRefreshRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.showAllItems();
    }
}
