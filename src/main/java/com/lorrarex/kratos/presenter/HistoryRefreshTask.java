/*
 * Runnable posted by postDelayedRefresh; it calls refreshView, which shows the feed loading
 * indicator when a view is attached.
 */
package com.lorrarex.kratos.presenter;

final class HistoryRefreshTask implements Runnable {
    private final ExploreHistoryPresenter presenter;

    private HistoryRefreshTask(ExploreHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ExploreHistoryPresenter presenter) {
        return new HistoryRefreshTask(presenter);
    }

    @Override
    public void run() {
        presenter.refreshView();
    }
}
