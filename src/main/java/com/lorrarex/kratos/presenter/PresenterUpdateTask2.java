/*
 * Runnable that holds a SeatPresenter and calls its presenterPlay method when run.
 */
package com.lorrarex.kratos.presenter;

final class PresenterUpdateTask2 implements Runnable {
    private final SeatPresenter presenter;

    private PresenterUpdateTask2(SeatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(SeatPresenter presenter) {
        return new PresenterUpdateTask2(presenter);
    }

    @Override
    public void run() {
        presenter.presenterPlay();
    }
}
