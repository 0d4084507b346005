/*
 * Runnable that captures a presenter and a list when it is created, and hands that list to the
 * presenter's setFollowItems when run. It stores the reference, so any change made to the list
 * before run is what the presenter receives.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ShareUpdateRunnable
        implements Runnable {
    private final LiveShareFragmentPresenter presenter;
    private final List list;

    private ShareUpdateRunnable(LiveShareFragmentPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    public static Runnable create(LiveShareFragmentPresenter presenter, List list) {
        return new ShareUpdateRunnable(presenter, list);
    }

    private static Runnable newInstance(LiveShareFragmentPresenter presenter, List list) {
        return new ShareUpdateRunnable(presenter, list);
    }

    @Override
    public void run() {
        presenter.setFollowItems(list);
    }
}
