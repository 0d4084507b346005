package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

/**
 * Maps a cached Realm user to UserDetailInfo for the VIP-cache render in loadVipList.
 */
final class UserDetailMapper implements com.a.a.a.e {

    private static final UserDetailMapper INSTANCE = new UserDetailMapper();

    private UserDetailMapper() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) o);
    }
}
