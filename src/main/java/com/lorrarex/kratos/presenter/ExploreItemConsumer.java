/*
 * Stream Consumer bound to one Realm that forwards every ExploreItem, together with that Realm, to
 * MainTabPageActivityPresenter.saveExploreRealm.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreItem;

/**
 * Passes each explore item together with the captured realm to MainTabPageActivityPresenter.
 */
final class ExploreItemConsumer implements com.annimon.stream.function.Consumer<ExploreItem> {

    /**
     * The Realm given to of(); each accepted item is passed along with this same instance.
     */
    private final io.realm.Realm realm;

    private ExploreItemConsumer(io.realm.Realm instance) {
        realm = instance;
    }

    public static com.annimon.stream.function.Consumer<ExploreItem> of(io.realm.Realm instance) {
        return new ExploreItemConsumer(instance);
    }

    @Override
    public void accept(ExploreItem exploreItem) {
        MainTabPageActivityPresenter.saveExploreRealm(realm, exploreItem);
    }

}
