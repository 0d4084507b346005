/*
 * Wraps the captured fragment's scrollToLatestIfLaidOut call in a Runnable, so the call happens
 * when the runnable executes rather than when it is created.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailScrollIfLaidOutRunnable implements Runnable {
    private final ChatDetailFragment fragment;

    private ChatDetailScrollIfLaidOutRunnable(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ChatDetailFragment fragment) {
        return new ChatDetailScrollIfLaidOutRunnable(fragment);
    }

    private static Runnable newInstance(ChatDetailFragment fragment) {
        return new ChatDetailScrollIfLaidOutRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call; the runnable keeps no state beyond the fragment.
        fragment.scrollToLatestIfLaidOut();
    }
}
