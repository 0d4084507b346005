/*
 * Wraps the captured fragment's scrollToLatestOnEmotion call in a Runnable, so the call happens
 * only when run is invoked.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailScrollOnEmotionRunnable implements Runnable {
    private final ChatDetailFragment fragment;

    private ChatDetailScrollOnEmotionRunnable(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ChatDetailFragment fragment) {
        return new ChatDetailScrollOnEmotionRunnable(fragment);
    }

    private static Runnable newInstance(ChatDetailFragment fragment) {
        return new ChatDetailScrollOnEmotionRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call; the runnable keeps no state beyond the fragment.
        fragment.scrollToLatestOnEmotion();
    }
}
