package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

/**
 * Maps cached Realm users for rendering once a first non-empty VIP list arrives.
 */
final class UserDetailMapper3 implements com.a.a.a.e {

    private static final UserDetailMapper3 INSTANCE = new UserDetailMapper3();

    private UserDetailMapper3() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) o);
    }
}
