package com.lorrarex.kratos.presenter;

import io.realm.RealmChangeListener;

/**
 * Realm change listener that forwards each change to ChatMessagePresenter; holds a strong
 * reference to it while registered.
 */
final class ChatMessageRealmListener implements RealmChangeListener {

    private final ChatMessagePresenter presenter;

    private ChatMessageRealmListener(ChatMessagePresenter presenter) {
        this.presenter = presenter;
    }

    public static RealmChangeListener of(ChatMessagePresenter presenter) {
        return new ChatMessageRealmListener(presenter);
    }

    private static RealmChangeListener create(ChatMessagePresenter presenter) {
        return new ChatMessageRealmListener(presenter);
    }

    @Override
    public void onChange(Object data) {
        presenter.onMessagesChanged(data);
    }
}
