package com.lorrarex.kratos.presenter;

import io.realm.p;

/**
 * Realm change listener that forwards each change to ChatMessagePresenter; holds a strong
 * reference to it while registered.
 */
final class ChatMessageRealmListener implements p {

    private final ChatMessagePresenter presenter;

    private ChatMessageRealmListener(ChatMessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static p of(ChatMessagePresenter presenter) {
        return new ChatMessageRealmListener(presenter);
    }

    private static p create(ChatMessagePresenter presenter) {
        return new ChatMessageRealmListener(presenter);
    }

    @Override
    public void a(Object data) {
        presenter.onMessagesChanged(data);
    }
}
