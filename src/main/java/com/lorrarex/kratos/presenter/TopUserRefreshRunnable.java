/*
 * Deferred task posted by TopUserPresenter.postRefresh; when run it calls notifyRefresh, which
 * shows the loading state only if a view is still attached.
 */
package com.lorrarex.kratos.presenter;

/* package */ final class TopUserRefreshRunnable implements Runnable {
    private final TopUserPresenter presenter;

    private TopUserRefreshRunnable(TopUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(TopUserPresenter presenter) {
        return new TopUserRefreshRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.notifyRefresh();
    }
}
