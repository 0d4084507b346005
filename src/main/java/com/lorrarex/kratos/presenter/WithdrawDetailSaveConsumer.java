/*
 * Stream Consumer that writes each WithdrawDetail it receives into the Realm given at creation
 * through WithdrawDetailPresenter.saveDetail. The caller must already have begun a transaction on
 * that Realm, as onDetailsLoaded does before iterating.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.WithdrawDetail;

import io.realm.Realm;

final class WithdrawDetailSaveConsumer implements com.annimon.stream.function.Consumer {

    private final Realm realm;

    private WithdrawDetailSaveConsumer(Realm realm) {
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer create(Realm realm) {
        return newInstance(realm);
    }

    private static com.annimon.stream.function.Consumer newInstance(Realm realm) {
        return new WithdrawDetailSaveConsumer(realm);
    }

    @Override
    public void accept(Object o) {
        WithdrawDetailPresenter.saveDetail(realm, (WithdrawDetail) o);
    }
}
