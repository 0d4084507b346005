package com.lorrarex.kratos.presenter;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * Posted to the presenter's handler so the computed unfollow diff and its list are applied on that
 * thread.
 */
final class ApplyUnfollowDiffTask implements Runnable {
    private final SessionListPresenter presenter;
    private final List sessions;
    private final DiffUtil.DiffResult diffResult;

    private ApplyUnfollowDiffTask(SessionListPresenter presenter, List sessions,
                                  DiffUtil.DiffResult diffResult) {
        this.presenter = presenter;
        this.sessions = sessions;
        this.diffResult = diffResult;
    }

    public static Runnable create(SessionListPresenter presenter, List sessions,
                                  DiffUtil.DiffResult diffResult) {
        return new ApplyUnfollowDiffTask(presenter, sessions, diffResult);
    }

    @Override
    public void run() {
        presenter.applyUnfollowSessions(sessions, diffResult);
    }

}
