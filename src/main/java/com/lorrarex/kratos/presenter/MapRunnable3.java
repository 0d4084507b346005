package com.lorrarex.kratos.presenter;

/**
 * Runnable that saves room users from a map captured at creation.
 */
final class MapRunnable3 implements Runnable {
    private final java.util.Map map;
    private MapRunnable3(java.util.Map map) {
        this.map = map;
    }
    public static Runnable create(java.util.Map map) {
        return new MapRunnable3(map);
    }
    @Override
    public void run() {
        // Saves the map as it stands when run, not when created.
        LiveFragmentPresenter.saveRoomUsers(this.map);
    }
}
