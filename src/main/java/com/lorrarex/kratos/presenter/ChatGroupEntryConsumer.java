/*
 * Adapts a presenter, a Realm and a list into a stream Consumer. Each accepted element is cast to
 * Map.Entry and passed, together with the three captured values, to the presenter's static
 * saveGroupMembers. The captured references are stored as given, so every call on one instance
 * works with the same Realm and list.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;

import java.util.List;
import java.util.Map;

final class ChatGroupEntryConsumer implements Consumer {

    private final ChatGroupCreatePresenter presenter;
    private final io.realm.Realm realm;
    private final List items;

    private ChatGroupEntryConsumer(ChatGroupCreatePresenter presenter, io.realm.Realm realm, List items) {
        this.presenter = presenter;
        this.realm = realm;
        this.items = items;
    }

    public static Consumer create(ChatGroupCreatePresenter presenter, io.realm.Realm realm, List items) {
        return new ChatGroupEntryConsumer(presenter, realm, items);
    }

    private static Consumer newInstance(ChatGroupCreatePresenter presenter, io.realm.Realm realm, List items) {
        return new ChatGroupEntryConsumer(presenter, realm, items);
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if the stream element is not a Map.Entry, and
        // saveGroupMembers is then not reached.
        ChatGroupCreatePresenter.saveGroupMembers(this.presenter, this.realm, this.items, (Map.Entry) obj);
    }
}
