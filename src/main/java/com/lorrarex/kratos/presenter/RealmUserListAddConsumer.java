package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Consumer that appends each user's Realm form to the given list, which later becomes the tab's
 * snapshot.
 */
final class RealmUserListAddConsumer
        implements com.a.a.a.d {
    private final io.realm.bo list;

    private RealmUserListAddConsumer(io.realm.bo dataList) {
        this.list = dataList;
    }

    public static com.a.a.a.d of(io.realm.bo dataList) {
        return new RealmUserListAddConsumer(dataList);
    }

    @Override
    public void accept(Object user) {
        PopularUsersPresenter2.addToRealmList(list, (UserDetailInfo) user);
    }
}
