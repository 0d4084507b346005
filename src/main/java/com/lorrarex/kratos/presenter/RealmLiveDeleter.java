package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveDetail;

/**
 * Deletes each streamed LiveDetail within the realm transaction captured at creation.
 */
final class RealmLiveDeleter implements com.a.a.a.d {

    private final LiveListPresenter presenter;

    private final io.realm.g realm;

    private RealmLiveDeleter(LiveListPresenter liveListPresenter, io.realm.g realm) {
        this.presenter = liveListPresenter;
        this.realm = realm;
    }

    public static com.a.a.a.d create(LiveListPresenter liveListPresenter, io.realm.g realm) {
        return new RealmLiveDeleter(liveListPresenter, realm);
    }

    @Override // com.a.a.a.d
    public void accept(Object obj) {
        this.presenter.deleteLive(this.realm, (LiveDetail) obj);
    }
}
