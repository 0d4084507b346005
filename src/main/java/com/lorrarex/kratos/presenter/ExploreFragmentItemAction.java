package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreItem;

/**
 * Adapter storing each ExploreItem through saveItemToRealm with the captured realm; that realm
 * must still be open when accept runs.
 */
final class ExploreFragmentItemAction implements com.a.a.a.d {
    private final io.realm.g realm;

    private ExploreFragmentItemAction(io.realm.g realm) {
        this.realm=realm;
    }

    public static com.a.a.a.d of(io.realm.g realm) {
        return new ExploreFragmentItemAction(realm);
    }

    private static com.a.a.a.d create(io.realm.g realm) {
        return new ExploreFragmentItemAction(realm);
    }

    @Override
    public void accept(Object object) {
        ExploreFragmentPresenter.saveItemToRealm(this.realm, (ExploreItem) object);
    }
}
