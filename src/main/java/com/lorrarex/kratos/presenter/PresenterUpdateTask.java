/*
 * Runnable that calls markSelected on the presenter passed to create, so that step can be deferred
 * by any code that takes a Runnable.
 */
package com.lorrarex.kratos.presenter;

final class PresenterUpdateTask implements Runnable {
    /**
     * Fixed at creation, so every run call targets the same presenter.
     */
    private final SoundEffectManageFragmentPresenter presenter;

    private PresenterUpdateTask(SoundEffectManageFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterUpdateTask(presenter);
    }

    private static Runnable newInstance(SoundEffectManageFragmentPresenter presenter) {
        return new PresenterUpdateTask(presenter);
    }

    @Override
    public void run() {
        this.presenter.markSelected();
    }
}
