/*
 * Stream consumer that saves each ExploreItem it receives through
 * ExploreFragmentPresenter.saveItemToRealm, using the Realm instance captured when the consumer
 * was built.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreItem;

final class ExploreFragmentItemAction implements com.annimon.stream.function.Consumer {
    /**
     * Supplied by the caller, which keeps charge of its lifecycle; this class neither opens nor
     * closes it.
     */
    private final io.realm.Realm realm;

    private ExploreFragmentItemAction(io.realm.Realm realm) {
        this.realm=realm;
    }

    public static com.annimon.stream.function.Consumer of(io.realm.Realm realm) {
        return new ExploreFragmentItemAction(realm);
    }

    private static com.annimon.stream.function.Consumer create(io.realm.Realm realm) {
        return new ExploreFragmentItemAction(realm);
    }

    @Override
    public void accept(Object object) {
        ExploreFragmentPresenter.saveItemToRealm(this.realm, (ExploreItem) object);
    }
}
