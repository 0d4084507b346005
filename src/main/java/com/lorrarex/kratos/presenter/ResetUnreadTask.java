package com.lorrarex.kratos.presenter;

/**
 * Runs resetUnreadFlags off the caller's thread through TaskRunner.
 */
final class ResetUnreadTask implements Runnable {
    private final SessionListPresenter presenter;

    private ResetUnreadTask(SessionListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(SessionListPresenter presenter) {
        return new ResetUnreadTask(presenter);
    }

    @Override
    public void run() {
        presenter.resetUnreadFlags();
    }

}
