/*
 * Wraps the captured fragment's stopMessageLoad call in a Runnable, so the call happens only when
 * run is invoked.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailStopMessageLoadRunnable implements Runnable {
    private final ChatDetailFragment fragment;

    private ChatDetailStopMessageLoadRunnable(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ChatDetailFragment fragment) {
        return new ChatDetailStopMessageLoadRunnable(fragment);
    }

    private static Runnable newInstance(ChatDetailFragment fragment) {
        return new ChatDetailStopMessageLoadRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call; the runnable keeps no state beyond the fragment.
        fragment.stopMessageLoad();
    }
}
