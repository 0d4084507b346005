/*
 * Runnable tied to one LiveShareFragmentPresenter that calls loadFollowLists each time it runs. It
 * holds no other state, so running it again simply repeats that call.
 */
package com.lorrarex.kratos.presenter;

final class ShareReloadRunnable
        implements Runnable {
    private final LiveShareFragmentPresenter presenter;

    private ShareReloadRunnable(LiveShareFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(LiveShareFragmentPresenter presenter) {
        return new ShareReloadRunnable(presenter);
    }

    private static Runnable newInstance(LiveShareFragmentPresenter presenter) {
        return new ShareReloadRunnable(presenter);
    }

    @Override
    public void run() {
        presenter.loadFollowLists();
    }
}
