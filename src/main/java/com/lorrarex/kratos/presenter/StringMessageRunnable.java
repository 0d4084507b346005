/*
 * A Runnable that keeps one message string and, when run, passes it to the presenter's
 * showPopupText, so that showing the text can be deferred.
 */
package com.lorrarex.kratos.presenter;

final class StringMessageRunnable implements Runnable {
    private final LiveFragmentPresenter presenter;
    private final String message;
    private StringMessageRunnable(LiveFragmentPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    public static Runnable create(LiveFragmentPresenter presenter, String message) {
        return new StringMessageRunnable(presenter, message);
    }
    @Override
    public void run() {
        presenter.showPopupText(message);
    }
}
