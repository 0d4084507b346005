/*
 * Runnable holding a text and a PrivateLiveUserPresenter whose run calls runSearch with that text,
 * so a search can be queued and carried out later with the text fixed at creation.
 */
package com.lorrarex.kratos.presenter;

final class StringRunnable implements Runnable {

    private final PrivateLiveUserPresenter presenter;

    private final String text;

    private StringRunnable(PrivateLiveUserPresenter privateLiveUserPresenter, String text) {
        this.presenter = privateLiveUserPresenter;
        this.text = text;
    }

    public static Runnable create(PrivateLiveUserPresenter privateLiveUserPresenter, String text) {
        return new StringRunnable(privateLiveUserPresenter, text);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.presenter.runSearch(this.text);
    }
}
