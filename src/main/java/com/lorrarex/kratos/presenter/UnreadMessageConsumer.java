/*
 * Consumer that passes each UnReadMessage element, with a Realm fixed at construction, to
 * saveUnreadMessage on the captured ChatDetailPresenter, so all messages of one stream share one
 * Realm.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.socket.response.UnReadMessage;

import io.realm.Realm;

final class UnreadMessageConsumer implements Consumer {

    private final ChatDetailPresenter presenter;

    /**
     * Realm instances are confined to the thread that opened them, so accept must be called on
     * that thread; nothing here opens or closes it.
     */
    private final Realm realm;

    private UnreadMessageConsumer(
            ChatDetailPresenter presenter,
            Realm realm) {
        this.presenter = presenter;
        this.realm = realm;
    }

    public static Consumer of(ChatDetailPresenter presenter, Realm realm) {
        return new UnreadMessageConsumer(
                presenter,
                realm
        );
    }

    private static Consumer create(ChatDetailPresenter presenter, Realm realm) {
        return new UnreadMessageConsumer(
                presenter,
                realm
        );
    }

    @Override
    public void accept(Object object) {
        presenter.saveUnreadMessage(realm, (UnReadMessage) object);
    }

}
