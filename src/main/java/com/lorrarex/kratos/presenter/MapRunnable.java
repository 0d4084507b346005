/*
 * Packages a GroupPresenter and a Map so that presenter.saveMembers(map) can be handed to an
 * executor and run later; the field holds the map reference it was given until run.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class MapRunnable implements Runnable {
    private final Map map;
    private final GroupPresenter presenter;

    private MapRunnable(GroupPresenter presenter, Map map) {
        this.presenter = presenter;
        this.map = map;
    }

    public static Runnable of(GroupPresenter presenter, Map map) {
        return new MapRunnable(presenter, map);
    }

    private static Runnable create(GroupPresenter presenter, Map map) {
        return new MapRunnable(presenter, map);
    }

    @Override
    public void run() {
        this.presenter.saveMembers(this.map);
    }
}
