/*
 * Runnable that holds one Map and, when run, passes it to
 * PrivateLiveSettingPresenter.saveFollowLists.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class MapTaskRunnable implements Runnable {
    private final Map map;

    private MapTaskRunnable(Map map) {
        this.map = map;
    }

    public static Runnable create(Map map) {
        return new MapTaskRunnable(map);
    }

    @Override
    public void run() {
        PrivateLiveSettingPresenter.saveFollowLists(map);
    }
}
