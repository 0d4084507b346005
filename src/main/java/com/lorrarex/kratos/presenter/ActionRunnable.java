/*
 * Packs a presenter and a string into a Runnable so the presenter call can run later with those
 * two values fixed at creation.
 */
package com.lorrarex.kratos.presenter;

/**
 * Defers authWithAlipay with the auth info captured at creation.
 */
final class ActionRunnable implements Runnable {

    private final CertAuthPresenter presenter;

    private final String text;

    private ActionRunnable(CertAuthPresenter certAuthPresenter, String text) {
        this.presenter = certAuthPresenter;
        this.text = text;
    }

    public static Runnable create(CertAuthPresenter certAuthPresenter, String text) {
        return new ActionRunnable(certAuthPresenter, text);
    }

    @Override // java.lang.Runnable
    public void run() {
        // A null presenter given to create fails only here, when run is called.
        this.presenter.authWithAlipay(this.text);
    }
}
