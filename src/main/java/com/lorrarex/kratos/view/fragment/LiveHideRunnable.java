/*
 * Runnable whose run calls hideChatAndShowLive on the held LiveFragment; it keeps no other state.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveHideRunnable implements Runnable {
    private final LiveFragment fragment;

    private LiveHideRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Factory hiding the concrete class behind Runnable.
     */
    public static Runnable create(LiveFragment fragment) {
        return new LiveHideRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.hideChatAndShowLive();
    }
}
