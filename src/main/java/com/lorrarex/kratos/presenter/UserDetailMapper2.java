package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

/**
 * Maps cached Realm users for rendering after the VIP request fails with no cached list.
 */
final class UserDetailMapper2 implements com.a.a.a.e {

    private static final UserDetailMapper2 INSTANCE = new UserDetailMapper2();

    private UserDetailMapper2() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) o);
    }
}
