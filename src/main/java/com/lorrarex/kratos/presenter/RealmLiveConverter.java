package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveDetail;

/**
 * Shared converter from a RealmLiveDetail to a LiveDetail.
 */
final class RealmLiveConverter implements com.a.a.a.e {

    private static final RealmLiveConverter INSTANCE = new RealmLiveConverter();

    private RealmLiveConverter() {
    }

    public static com.a.a.a.e get() {
        return INSTANCE;
    }

    @Override // com.a.a.a.e
    public Object apply(Object obj) {
        return LiveDetail.realmValueOf((RealmLiveDetail) obj);
    }
}
