/*
 * A Runnable whose only job is to call onAuthFailed on the CertAuthPresenter captured at creation,
 * which lets that call be deferred.
 */
package com.lorrarex.kratos.presenter;

final class PresenterRunnable implements Runnable {
    private final CertAuthPresenter presenter;
    private PresenterRunnable(CertAuthPresenter presenter) {
        this.presenter = presenter;
    }
    public static Runnable create(CertAuthPresenter presenter) {
        return new PresenterRunnable(presenter);
    }
    @Override
    public void run() {
        presenter.onAuthFailed();
    }
}
