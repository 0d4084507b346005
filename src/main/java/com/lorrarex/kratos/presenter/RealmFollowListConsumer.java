/*
 * Consumer that hands each RealmGroupFollowList element to addCachedSection on the
 * ChatGroupCreatePresenter captured at construction, so a stream of cached rows reaches the
 * presenter one at a time.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;

final class RealmFollowListConsumer implements Consumer {

    private final ChatGroupCreatePresenter presenter;

    private RealmFollowListConsumer(ChatGroupCreatePresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer of(ChatGroupCreatePresenter presenter) {
        return new RealmFollowListConsumer(
                presenter
        );
    }

    private static Consumer create(ChatGroupCreatePresenter presenter) {
        return new RealmFollowListConsumer(
                presenter
        );
    }

    /**
     * A null element passes the cast and reaches addCachedSection.
     */
    @Override
    public void accept(Object item) {
        presenter.addCachedSection((RealmGroupFollowList) item);
    }
}
