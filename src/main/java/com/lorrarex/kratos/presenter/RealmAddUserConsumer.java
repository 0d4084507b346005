package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;

/**
 * Adds each user's popular Realm form to the list that becomes the cached first explore page.
 */
final class RealmAddUserConsumer implements com.a.a.a.d {

    private final io.realm.bo realmList;

    private RealmAddUserConsumer(io.realm.bo realmList) {
        this.realmList = realmList;
    }

    public static com.a.a.a.d create(io.realm.bo realmList) {
        return new RealmAddUserConsumer(realmList);
    }

    @Override
    public void accept(Object o) {
        PopularUsersPresenter.addToRealmList(realmList, (UserDetailInfo) o);
    }
}
