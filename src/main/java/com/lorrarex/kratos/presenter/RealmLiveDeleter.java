/*
 * Consumer that deletes each LiveDetail through LiveListPresenter.deleteLive with the one Realm
 * captured at creation; onLivesDeleted opens a write transaction on that realm before the stream
 * runs and commits it afterwards, so the consumer is only used inside it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveDetail;

final class RealmLiveDeleter implements com.annimon.stream.function.Consumer {

    private final LiveListPresenter presenter;

    private final io.realm.Realm realm;

    private RealmLiveDeleter(LiveListPresenter liveListPresenter, io.realm.Realm realm) {
        this.presenter = liveListPresenter;
        this.realm = realm;
    }

    public static com.annimon.stream.function.Consumer create(LiveListPresenter liveListPresenter, io.realm.Realm realm) {
        return new RealmLiveDeleter(liveListPresenter, realm);
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object liveDetail) {
        this.presenter.deleteLive(this.realm, (LiveDetail) liveDetail);
    }
}
