package com.lorrarex.kratos.presenter;

import java.util.List;

/**
 * Background step that computes the unfollow diff before it is posted back through the handler.
 */
final class CalculateUnfollowDiffTask implements Runnable {
    private final SessionListPresenter presenter;
    private final List sessions;

    private CalculateUnfollowDiffTask(SessionListPresenter presenter, List sessions) {
        this.presenter = presenter;
        this.sessions = sessions;
    }

    public static Runnable create(SessionListPresenter presenter, List sessions) {
        return new CalculateUnfollowDiffTask(presenter, sessions);
    }

    @Override
    public void run() {
        presenter.calculateUnfollowDiff(sessions);
    }

}
