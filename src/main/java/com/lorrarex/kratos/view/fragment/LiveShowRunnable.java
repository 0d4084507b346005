/*
 * Runnable that calls alignRankUpPeriscope on the held LiveFragment each time it runs.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShowRunnable implements Runnable {
    private final LiveFragment fragment;

    private LiveShowRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * This is the only factory, since the constructor is private.
     */
    public static Runnable create(LiveFragment fragment) {
        return new LiveShowRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.alignRankUpPeriscope();
    }
}
