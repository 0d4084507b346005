package com.lorrarex.kratos.presenter;

import java.util.List;

/**
 * Background step that computes the main-list diff; its result is posted back separately.
 */
final class CalculateMainDiffTask implements Runnable {
    private final SessionListPresenter presenter;
    private final List sessions;

    private CalculateMainDiffTask(SessionListPresenter presenter, List sessions) {
        this.presenter = presenter;
        this.sessions = sessions;
    }

    public static Runnable create(SessionListPresenter presenter, List sessions) {
        return new CalculateMainDiffTask(presenter, sessions);
    }

    @Override
    public void run() {
        presenter.calculateMainDiff(sessions);
    }

}
