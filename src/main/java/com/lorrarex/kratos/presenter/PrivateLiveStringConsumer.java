/*
 * Consumer that, for each user id string streamed to it, calls
 * PrivateLiveSettingPresenter.saveFollowList with the captured item map and Realm instance.
 */
package com.lorrarex.kratos.presenter;

import java.util.Map;

final class PrivateLiveStringConsumer implements com.annimon.stream.function.Consumer {

    private final Map itemMap;
    /**
     * Held but never opened or closed here, so its lifetime stays with whoever created it.
     */
    private final io.realm.Realm realm;

    private PrivateLiveStringConsumer(final Map itemMap, final io.realm.Realm realm) {
        this.itemMap = itemMap;
        this.realm = realm;
    }


    public static com.annimon.stream.function.Consumer create(final Map itemMap, final io.realm.Realm realm) {
        return new PrivateLiveStringConsumer(itemMap, realm);
    }

    @Override
    public void accept(final Object uid) {
        PrivateLiveSettingPresenter.saveFollowList(itemMap, realm, (String) uid);
    }
}
