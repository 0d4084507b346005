package com.lorrarex.kratos.presenter;

/**
 * Runnable that clears unread counts off the main thread.
 */
final class SessionMarkReadTask implements Runnable {

    private final LiveChatSessionPresenter presenter;

    private SessionMarkReadTask(LiveChatSessionPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(LiveChatSessionPresenter presenter) {
        return new SessionMarkReadTask(presenter);
    }

    private static Runnable create(LiveChatSessionPresenter presenter) {
        return new SessionMarkReadTask(presenter);
    }

    @Override
    public void run() {
        // Does Realm work, so must not run on the UI thread.
        presenter.markAllRead();
    }
}
