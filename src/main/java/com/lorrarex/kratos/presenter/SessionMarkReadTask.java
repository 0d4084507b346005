package com.lorrarex.kratos.presenter;

/**
 * Runnable that clears unread counts off the main thread.
 */
final class SessionMarkReadTask implements Runnable {

    private final SessionListPresenter3 presenter;

    private SessionMarkReadTask(SessionListPresenter3 presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(SessionListPresenter3 presenter) {
        return new SessionMarkReadTask(presenter);
    }

    private static Runnable create(SessionListPresenter3 presenter) {
        return new SessionMarkReadTask(presenter);
    }

    @Override
    public void run() {
        // Does Realm work, so must not run on the UI thread.
        presenter.markAllRead();
    }
}
