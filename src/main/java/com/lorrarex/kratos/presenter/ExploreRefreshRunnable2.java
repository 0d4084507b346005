package com.lorrarex.kratos.presenter;

/**
 * Runnable that lets a deferred task call markSelectedItems on the presenter it was built with.
 */
final class ExploreRefreshRunnable2 implements Runnable {
    private final ExploreChannelPresenter presenter;

    private ExploreRefreshRunnable2(ExploreChannelPresenter presenter) {
        this.presenter=presenter;
    }

    public static Runnable of(ExploreChannelPresenter presenter) {
        return new ExploreRefreshRunnable2(presenter);
    }

    private static Runnable create(ExploreChannelPresenter presenter) {
        return new ExploreRefreshRunnable2(presenter);
    }

    @Override
    public void run() {
        this.presenter.markSelectedItems();
    }
}
