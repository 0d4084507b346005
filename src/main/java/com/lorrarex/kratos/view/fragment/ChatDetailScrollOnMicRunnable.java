/*
 * Wraps the captured fragment's scrollToLatestOnMic call in a Runnable, so the call happens only
 * when run is invoked.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailScrollOnMicRunnable implements Runnable {
    private final ChatDetailFragment fragment;

    private ChatDetailScrollOnMicRunnable(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ChatDetailFragment fragment) {
        return new ChatDetailScrollOnMicRunnable(fragment);
    }

    private static Runnable newInstance(ChatDetailFragment fragment) {
        return new ChatDetailScrollOnMicRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call; the runnable keeps no state beyond the fragment.
        fragment.scrollToLatestOnMic();
    }
}
