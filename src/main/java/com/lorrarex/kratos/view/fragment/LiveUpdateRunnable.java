/*
 * Runnable that calls alignPeriscopeToHandsel on the held LiveFragment each time it runs.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveUpdateRunnable implements Runnable {
    private final LiveFragment fragment;

    private LiveUpdateRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory, since the constructor is private.
     */
    public static Runnable create(LiveFragment fragment) {
        return new LiveUpdateRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.alignPeriscopeToHandsel();
    }
}
