package com.lorrarex.kratos.presenter;

import java.util.Map;

/**
 * Saves the follow-list entry for each uid. It uses the item map and Realm instance given at
 * creation, so that Realm must still be open when accept runs.
 */
final class PrivateLiveStringConsumer implements com.a.a.a.d {

    private final Map itemMap;
    private final io.realm.g realm;

    private PrivateLiveStringConsumer(final Map itemMap, final io.realm.g realm) {
        this.itemMap = itemMap;
        this.realm = realm;
    }


    public static com.a.a.a.d create(final Map itemMap, final io.realm.g realm) {
        return new PrivateLiveStringConsumer(itemMap, realm);
    }

    @Override
    public void accept(final Object uid) {
        PrivateLiveSettingPresenter.saveFollowList(itemMap, realm, (String) uid);
    }
}
