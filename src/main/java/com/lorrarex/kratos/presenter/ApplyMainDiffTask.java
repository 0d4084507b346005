package com.lorrarex.kratos.presenter;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * Posted to the presenter's handler to apply a main-list diff together with the list it was
 * computed for.
 */
final class ApplyMainDiffTask implements Runnable {
    private final SessionListPresenter presenter;
    private final List sessions;
    private final DiffUtil.DiffResult diffResult;

    private ApplyMainDiffTask(SessionListPresenter presenter, List sessions,
                              DiffUtil.DiffResult diffResult) {
        this.presenter = presenter;
        this.sessions = sessions;
        this.diffResult = diffResult;
    }

    public static Runnable create(SessionListPresenter presenter, List sessions,
                                  DiffUtil.DiffResult diffResult) {
        return new ApplyMainDiffTask(presenter, sessions, diffResult);
    }

    @Override
    public void run() {
        presenter.applyMainSessions(sessions, diffResult);
    }

}
