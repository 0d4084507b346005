/*
 * Wraps a MainTabNameTextView in a Runnable, so that its requestSystemIcon can be posted or
 * scheduled and run later on whatever thread executes the task.
 */
package com.lorrarex.kratos.view.customview;

final class MainTabNameRefreshTask implements Runnable {

    private final MainTabNameTextView view;

    private MainTabNameRefreshTask(MainTabNameTextView view) {
        this.view = view;
    }

    /**
     * Each call returns a fresh task bound to the given text view.
     */
    public static Runnable create(MainTabNameTextView view) {
        return new MainTabNameRefreshTask(view);
    }

    private static Runnable newInstance(MainTabNameTextView view) {
        return new MainTabNameRefreshTask(view);
    }

    @Override
    public void run() {
        view.requestSystemIcon();
    }
}
