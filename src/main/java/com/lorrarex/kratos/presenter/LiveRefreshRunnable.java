/*
 * Runnable that calls LiveFragmentPresenter.onViewerExit when run, so that call can be posted or
 * scheduled wherever a Runnable is accepted.
 */
package com.lorrarex.kratos.presenter;

final class LiveRefreshRunnable implements Runnable {

    private final LiveFragmentPresenter presenter;

    private LiveRefreshRunnable(LiveFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(LiveFragmentPresenter presenter) {
        return new LiveRefreshRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.onViewerExit();
    }
}
