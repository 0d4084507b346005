/*
 * Consumer that passes each RealmUser element to addCachedUser on the ChatGroupCreatePresenter
 * captured at construction, so cached users reach the presenter from a stream.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class RealmUserConsumer2 implements Consumer {

    private final ChatGroupCreatePresenter presenter;

    private RealmUserConsumer2(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer of(ChatGroupCreatePresenter presenter) {
        return new RealmUserConsumer2(
                presenter
        );
    }

    private static Consumer create(ChatGroupCreatePresenter presenter) {
        return new RealmUserConsumer2(
                presenter
        );
    }

    /**
     * A wrong element type fails here with ClassCastException before addCachedUser runs.
     */
    @Override
    public void accept(Object item) {
        presenter.addCachedUser((RealmUser) item);
    }
}
