/*
 * Runnable that calls animateHideFollowLive on the held LiveFragment whenever it runs.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveRefreshRunnable implements Runnable {
    private final LiveFragment fragment;

    private LiveRefreshRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the Runnable type; the constructor is private.
     */
    public static Runnable create(LiveFragment fragment) {
        return new LiveRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.animateHideFollowLive();
    }
}
