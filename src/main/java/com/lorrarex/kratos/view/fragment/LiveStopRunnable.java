/*
 * Runnable that calls hideAvatarLayout on the held LiveFragment each time it runs.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveStopRunnable implements Runnable {
    private final LiveFragment fragment;

    private LiveStopRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory returning the Runnable type.
     */
    public static Runnable create(LiveFragment fragment) {
        return new LiveStopRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.hideAvatarLayout();
    }
}
