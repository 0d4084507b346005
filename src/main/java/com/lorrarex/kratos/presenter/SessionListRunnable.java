/*
 * Carries a copied session list to UnfollowSessionPresenter.buildAdapter when run, so the DiffUtil
 * diff against the shown list is computed wherever TaskRunner executes it, not inside
 * refreshSessions.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

/* package */ final class SessionListRunnable implements Runnable {
    private final UnfollowSessionPresenter presenter;
    private final List sessions;

    private SessionListRunnable(UnfollowSessionPresenter presenter, List sessions) {
        this.presenter = presenter;
        this.sessions = sessions;
    }

    public static Runnable of(UnfollowSessionPresenter presenter, List sessions) {
        return new SessionListRunnable(presenter, sessions);
    }

    @Override
    public void run() {
        presenter.buildAdapter(sessions);
    }
}
