/*
 * Consumer that casts each element it receives to RealmUser and passes it, with the captured
 * presenter, to the static FollowListPresenter.setRealmUserCallback. An element that is not a
 * RealmUser throws ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.annimon.stream.function.Consumer;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class RealmUserCallback implements Consumer {
    private final FollowListPresenter presenter;

    private RealmUserCallback(final FollowListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer of(final FollowListPresenter presenter) {
        return create(presenter);
    }

    @Override
    public void accept(final Object object) {
        FollowListPresenter.setRealmUserCallback(presenter, (RealmUser) object);
    }

    private static Consumer create(final FollowListPresenter presenter) {
        return new RealmUserCallback(presenter);
    }
}
