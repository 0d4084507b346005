/*
 * Runnable that captures a List and, when run, passes it to
 * PrivateLiveSettingPresenter.saveRealmGroups, so that save can be queued or posted.
 */
package com.lorrarex.kratos.presenter;

import java.util.List;

final class ListTaskRunnable implements Runnable {
    private final List list;

    private ListTaskRunnable(List list) {
        this.list = list;
    }

    public static Runnable create(List list) {
        return new ListTaskRunnable(list);
    }

    @Override
    public void run() {
        PrivateLiveSettingPresenter.saveRealmGroups(list);
    }
}
