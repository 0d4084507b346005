/*
 * Stateless mapper from a cached RealmLiveDetail to a LiveDetail through LiveDetail.realmValueOf;
 * LiveListPresenter.loadLocalLives applies it to every query row and collects the results before
 * closing the realm.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveDetail;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveDetail;

final class RealmLiveConverter implements com.annimon.stream.function.Function {

    private static final RealmLiveConverter INSTANCE = new RealmLiveConverter();

    private RealmLiveConverter() {
    }

    public static com.annimon.stream.function.Function get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.Function
    public Object apply(Object realmLiveDetail) {
        return LiveDetail.realmValueOf((RealmLiveDetail) realmLiveDetail);
    }
}
