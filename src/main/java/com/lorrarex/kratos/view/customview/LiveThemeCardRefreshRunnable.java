/*
 * Runnable that, when run, calls saveUsingStatus on the LiveThemeCardItemView captured at creation
 * and does nothing else; it runs on whichever thread executes it.
 */
package com.lorrarex.kratos.view.customview;

final class LiveThemeCardRefreshRunnable implements Runnable {

    private final LiveThemeCardItemView view;

    private LiveThemeCardRefreshRunnable(LiveThemeCardItemView view) {
        this.view = view;
    }

    public static Runnable create(LiveThemeCardItemView view) {
        return new LiveThemeCardRefreshRunnable(view);
    }

    private static Runnable newInstance(LiveThemeCardItemView view) {
        return new LiveThemeCardRefreshRunnable(view);
    }

    @Override
    public void run() {
        view.saveUsingStatus();
    }
}
