/*
 * Runnable that RecentLivePresenter.scheduleRefresh posts to the main looper. After its 1200 ms
 * delay it makes the presenter clear the view's recent list.
 */
package com.lorrarex.kratos.presenter;

final class DelayedRefreshRunnable implements Runnable {
    private final RecentLivePresenter presenter;

    private DelayedRefreshRunnable(RecentLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(RecentLivePresenter presenter) {
        return new DelayedRefreshRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.refreshView();
    }
}
