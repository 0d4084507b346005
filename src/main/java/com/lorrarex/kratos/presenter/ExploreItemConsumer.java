package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.ExploreItem;

/**
 * Passes each explore item together with the captured realm to MainTabPageActivityPresenter.
 */
final class ExploreItemConsumer implements com.a.a.a.d<ExploreItem> {

    private final io.realm.g realm;

    private ExploreItemConsumer(io.realm.g instance) {
        realm = instance;
    }

    public static com.a.a.a.d<ExploreItem> of(io.realm.g instance) {
        return new ExploreItemConsumer(instance);
    }

    @Override
    public void accept(ExploreItem exploreItem) {
        // Each explore item is saved through the realm captured in of(); that realm has to stay
        // open while items are consumed.
        MainTabPageActivityPresenter.saveExploreRealm(realm, exploreItem);
    }

}
