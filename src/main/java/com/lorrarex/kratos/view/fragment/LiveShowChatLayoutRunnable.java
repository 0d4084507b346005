/*
 * Runnable that calls showChatLayout on the held LiveFragment each time it runs, keeping no state
 * besides that fragment.
 */
package com.lorrarex.kratos.view.fragment;

final class LiveShowChatLayoutRunnable implements Runnable {
    private final LiveFragment fragment;

    private LiveShowChatLayoutRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(LiveFragment fragment) {
        return new LiveShowChatLayoutRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.showChatLayout();
    }
}
