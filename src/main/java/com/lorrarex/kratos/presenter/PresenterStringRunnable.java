/*
 * Runnable that captures a presenter and a text value and, when run, calls
 * PrivateLiveSettingPresenter.searchItems with them. This lets the search be posted or scheduled
 * instead of being called directly.
 */
package com.lorrarex.kratos.presenter;

final class PresenterStringRunnable implements Runnable {
    private final PrivateLiveSettingPresenter presenter;
    private final String text;

    private PresenterStringRunnable(PrivateLiveSettingPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    public static Runnable create(PrivateLiveSettingPresenter presenter, String text) {
        return new PresenterStringRunnable(presenter, text);
    }

    @Override
    public void run() {
        PrivateLiveSettingPresenter.searchItems(presenter, text);
    }
}
