/*
 * Consumer bound to a single RealmList. Each stream element is cast to UserDetailInfo and appended
 * through addToRealmList, which builds the cached first explore page.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

final class RealmAddUserConsumer implements com.annimon.stream.function.Consumer {

    private final io.realm.RealmList realmList;

    private RealmAddUserConsumer(io.realm.RealmList realmList) {
        this.realmList = realmList;
    }

    public static com.annimon.stream.function.Consumer create(io.realm.RealmList realmList) {
        return new RealmAddUserConsumer(realmList);
    }

    @Override
    public void accept(Object o) {
        PopularUsersPresenter.addToRealmList(realmList, (UserDetailInfo) o);
    }
}
