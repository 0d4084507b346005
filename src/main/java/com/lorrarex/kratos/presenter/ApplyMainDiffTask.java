package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.view.adapter.diff.DiffUtils;

import java.util.List;

/**
 * Posted to the presenter's handler to apply a main-list diff together with the list it was
 * computed for.
 */
final class ApplyMainDiffTask implements Runnable {
    private final SessionListPresenter presenter;
    private final List sessions;
    private final DiffUtils.AdapterItemCallback diffResult;

    private ApplyMainDiffTask(SessionListPresenter presenter, List sessions,
                              DiffUtils.AdapterItemCallback diffResult) {
        this.presenter = presenter;
        this.sessions = sessions;
        this.diffResult = diffResult;
    }

    public static Runnable create(SessionListPresenter presenter, List sessions,
                                  DiffUtils.AdapterItemCallback diffResult) {
        return new ApplyMainDiffTask(presenter, sessions, diffResult);
    }

    @Override
    public void run() {
        presenter.applyMainSessions(sessions, diffResult);
    }

}
