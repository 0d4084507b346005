/*
 * Holds a list captured at creation and passes it to the static
 * ApplyGroupUserPresenter.saveApplyUsers only when run is called.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

/**
 * Runnable that saves the captured list of applying users.
 */
final class ListRefreshRunnable implements Runnable {
    private final List list;

    private ListRefreshRunnable(List list) {
        this.list = list;
    }

    public static Runnable create(List list) {
        return new ListRefreshRunnable(list);
    }

    private static Runnable newInstance(List list) {
        return new ListRefreshRunnable(list);
    }

    @Override
    public void run() {
        ApplyGroupUserPresenter.saveApplyUsers(list);
    }
}
