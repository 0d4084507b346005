/*
 * Consumer that appends the Realm form of each UserDetailInfo to a RealmList through
 * PopularUsersPresenter2.addToRealmList. The presenter fills an unmanaged list this way before
 * copying the explore snapshot into Realm inside a transaction.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class RealmUserListAddConsumer
        implements com.annimon.stream.function.Consumer {
    /**
     * The caller keeps using this same list afterwards, so the additions made here are visible to
     * it.
     */
    private final io.realm.RealmList list;

    private RealmUserListAddConsumer(io.realm.RealmList dataList) {
        this.list = dataList;
    }

    public static com.annimon.stream.function.Consumer of(io.realm.RealmList dataList) {
        return new RealmUserListAddConsumer(dataList);
    }

    @Override
    public void accept(Object user) {
        PopularUsersPresenter2.addToRealmList(list, (UserDetailInfo) user);
    }
}
