package com.lorrarex.kratos.presenter;

/**
 * Defers authWithAlipay with the auth info captured at creation.
 */
final class ActionRunnable implements Runnable {

    private final CertAuthPresenter presenter;

    private final String text;

    private ActionRunnable(CertAuthPresenter certAuthPresenter, String str) {
        this.presenter = certAuthPresenter;
        this.text = str;
    }

    public static Runnable create(CertAuthPresenter certAuthPresenter, String str) {
        return new ActionRunnable(certAuthPresenter, str);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.presenter.authWithAlipay(this.text);
    }
}
