/*
 * Runnable that calls refresh on the presenter it was created with, so the refresh can be handed
 * to any code that accepts a Runnable.
 */
package com.lorrarex.kratos.presenter;

final class PresenterRefreshTask implements Runnable {
    /**
     * Captured once, so run always targets this presenter.
     */
    private final SoundEffectManageFragmentPresenter presenter;

    private PresenterRefreshTask(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterRefreshTask(presenter);
    }

    private static Runnable newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterRefreshTask(presenter);
    }

    @Override
    public void run() {
        this.presenter.refresh();
    }
}
