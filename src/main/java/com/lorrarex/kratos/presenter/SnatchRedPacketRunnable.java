/*
 * A Runnable that keeps one message string and, when run, passes it to the presenter's
 * requestSnatch, so that the request can be started later.
 */
package com.lorrarex.kratos.presenter;

final class SnatchRedPacketRunnable implements Runnable {
    private final LiveFragmentPresenter presenter;
    private final String message;
    private SnatchRedPacketRunnable(LiveFragmentPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
    public static Runnable create(LiveFragmentPresenter presenter, String message) {
        return new SnatchRedPacketRunnable(presenter, message);
    }
    @Override
    public void run() {
        presenter.requestSnatch(message);
    }
}
