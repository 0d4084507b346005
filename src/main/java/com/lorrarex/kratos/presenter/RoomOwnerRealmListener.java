/*
 * Change listener that initRealmData attaches to the owner's RealmUserDetailInfo; every change
 * calls RoomOwnerPresenter.onRealmChanged, which recomputes the follow state.
 */
package com.lorrarex.kratos.presenter;

final class RoomOwnerRealmListener implements io.realm.RealmChangeListener {

    private final RoomOwnerPresenter presenter;

    private RoomOwnerRealmListener(RoomOwnerPresenter presenter) {
        this.presenter = presenter;
    }

    public static io.realm.RealmChangeListener create(RoomOwnerPresenter presenter) {
        return new RoomOwnerRealmListener(presenter);
    }

    @Override
    public void onChange(Object element) {
        presenter.onRealmChanged(element);
    }
}
