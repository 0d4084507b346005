/*
 * Wraps the captured fragment's refreshPresenter call as a Runnable, so it can be handed to
 * whatever executes Runnables later.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailRefreshPresenterRunnable implements Runnable {
    private final ChatDetailFragment fragment;

    private ChatDetailRefreshPresenterRunnable(ChatDetailFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(ChatDetailFragment fragment) {
        return new ChatDetailRefreshPresenterRunnable(fragment);
    }

    private static Runnable newInstance(ChatDetailFragment fragment) {
        return new ChatDetailRefreshPresenterRunnable(fragment);
    }

    @Override
    public void run() {
        // Runs on whichever thread executes the runnable; nothing here switches threads.
        fragment.refreshPresenter();
    }
}
