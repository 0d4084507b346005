/*
 * Runnable with no arguments of its own: running it calls fetchEmojiPackets on the
 * ChatDetailPresenter given at construction, so that call can be scheduled instead of made
 * directly.
 */
package com.lorrarex.kratos.presenter;

final class ChatReloadTask implements Runnable {

    private final ChatDetailPresenter presenter;

    private ChatReloadTask(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable of(ChatDetailPresenter presenter) {
        return new ChatReloadTask(
            presenter
        );
    }

    private static Runnable create(ChatDetailPresenter presenter) {
        return new ChatReloadTask(
            presenter
        );
    }

    @Override
    public void run() {
        presenter.fetchEmojiPackets();
    }
}
