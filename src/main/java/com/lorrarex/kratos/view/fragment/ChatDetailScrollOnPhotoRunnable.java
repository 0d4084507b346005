/*
 * Wraps the captured fragment's scrollToLatestOnPhoto call in a Runnable, so the call happens only
 * when run is invoked.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailScrollOnPhotoRunnable implements Runnable {
    private final ChatDetailFragment fragment;

    private ChatDetailScrollOnPhotoRunnable(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ChatDetailFragment fragment) {
        return new ChatDetailScrollOnPhotoRunnable(fragment);
    }

    private static Runnable newInstance(ChatDetailFragment fragment) {
        return new ChatDetailScrollOnPhotoRunnable(fragment);
    }

    @Override
    public void run() {
        // Each run repeats the call; the runnable keeps no state beyond the fragment.
        fragment.scrollToLatestOnPhoto();
    }
}
