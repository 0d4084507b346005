/*
 * Deferred task posted by TopFansPresenter.postRefresh; when run it calls notifyRefresh, which
 * shows the loading state only if a view is still attached.
 */
package com.lorrarex.kratos.presenter;

/* package */ final class TopFansRefreshRunnable implements Runnable {
    private final TopFansPresenter presenter;

    private TopFansRefreshRunnable(TopFansPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(TopFansPresenter presenter) {
        return new TopFansRefreshRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.notifyRefresh();
    }
}
