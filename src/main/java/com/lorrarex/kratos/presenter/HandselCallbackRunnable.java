/*
 * Runnable that calls finishRefresh on the HandselPresenter it was created with, so that call can
 * be handed to a thread or scheduler.
 */
package com.lorrarex.kratos.presenter;

final class HandselCallbackRunnable implements Runnable {
    public static Runnable create(HandselPresenter presenter) {
        return new HandselCallbackRunnable(presenter);
    }

    private HandselCallbackRunnable(HandselPresenter presenterIn) {
        presenter = presenterIn;
    }

    @Override
    public void run() {
        presenter.finishRefresh();
    }

    private final HandselPresenter presenter;
}
