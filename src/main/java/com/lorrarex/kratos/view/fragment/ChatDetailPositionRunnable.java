/*
 * Runnable that, when run, calls the static ChatDetailFragment.scrollToPosition with the fragment
 * and the position fixed at create time.
 */
package com.lorrarex.kratos.view.fragment;

final class ChatDetailPositionRunnable implements Runnable {
    private final ChatDetailFragment fragment;
    /**
     * Captured once; for example, create(fragment, 5) always targets 5, even if the list changes
     * before the runnable runs.
     */
    private final int position;

    private ChatDetailPositionRunnable(ChatDetailFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    public static Runnable create(ChatDetailFragment fragment, int position) {
        return new ChatDetailPositionRunnable(fragment, position);
    }

    private static Runnable newInstance(ChatDetailFragment fragment, int position) {
        return new ChatDetailPositionRunnable(fragment, position);
    }

    @Override
    public void run() {
        ChatDetailFragment.scrollToPosition(fragment, position);
    }
}
