package com.lorrarex.kratos.presenter;

/**
 * Defers handleText with the string captured at creation.
 */
final class StringRunnable implements Runnable {

    private final PrivateLiveUserPresenter presenter;

    private final String text;

    private StringRunnable(PrivateLiveUserPresenter privateLiveUserPresenter, String str) {
        this.presenter = privateLiveUserPresenter;
        this.text = str;
    }

    public static Runnable create(PrivateLiveUserPresenter privateLiveUserPresenter, String str) {
        return new StringRunnable(privateLiveUserPresenter, str);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.presenter.runSearch(this.text);
    }
}
