package com.lorrarex.kratos.presenter;

import java.util.Map;

/**
 * Defers processMap on the map captured at creation.
 */
final class MapRunnable2 implements Runnable {

    private final Map map;

    private MapRunnable2(Map map) {
        this.map = map;
    }

    public static Runnable create(Map map) {
        return new MapRunnable2(map);
    }

    @Override // java.lang.Runnable
    public void run() {
        PrivateLiveUserPresenter.saveGroupsToRealm(this.map);
    }
}
