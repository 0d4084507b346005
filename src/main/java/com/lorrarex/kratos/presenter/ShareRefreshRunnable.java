/*
 * Runnable tied to one LiveShareFragmentPresenter that calls loadGroups each time it runs. It
 * holds no other state, so running it again simply repeats that call.
 */
package com.lorrarex.kratos.presenter;

final class ShareRefreshRunnable
        implements Runnable {
    private final LiveShareFragmentPresenter presenter;

    private ShareRefreshRunnable(LiveShareFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(LiveShareFragmentPresenter presenter) {
        return new ShareRefreshRunnable(presenter);
    }

    private static Runnable newInstance(LiveShareFragmentPresenter presenter) {
        return new ShareRefreshRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.loadGroups();
    }
}
