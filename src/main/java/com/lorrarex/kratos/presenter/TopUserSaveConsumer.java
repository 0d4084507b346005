/*
 * Stream consumer used by loadFromRealm: each RealmTopUser row it receives is cast and passed to
 * addTopUser, which converts it and appends it to the presenter's shown list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmTopUser;

/* package */ final class TopUserSaveConsumer implements com.annimon.stream.function.Consumer {
    private final TopUserPresenter presenter;

    private TopUserSaveConsumer(TopUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static com.annimon.stream.function.Consumer of(TopUserPresenter presenter) {
        return new TopUserSaveConsumer(presenter);
    }

    @Override
    public void accept(Object item) {
        presenter.addTopUser((RealmTopUser) item);
    }
}
