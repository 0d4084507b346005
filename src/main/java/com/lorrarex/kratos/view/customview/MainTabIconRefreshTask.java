/*
 * Wraps a MainTabIconImageView in a Runnable, so that its requestSystemIcon can be posted or
 * scheduled and run later on whatever thread executes the task.
 */
package com.lorrarex.kratos.view.customview;

final class MainTabIconRefreshTask implements Runnable {

    private final MainTabIconImageView view;

    private MainTabIconRefreshTask(MainTabIconImageView view) {
        this.view = view;
    }

    /**
     * Each call returns a fresh task bound to the given view.
     */
    public static Runnable create(MainTabIconImageView view) {
        return new MainTabIconRefreshTask(view);
    }

    private static Runnable newInstance(MainTabIconImageView view) {
        return new MainTabIconRefreshTask(view);
    }

    @Override
    public void run() {
        view.requestSystemIcon();
    }
}
