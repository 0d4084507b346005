package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

/**
 * Maps cached Realm users for rendering when the server VIP list is empty and none was cached.
 */
final class UserDetailMapper4 implements com.a.a.a.e {

    private static final UserDetailMapper4 INSTANCE = new UserDetailMapper4();

    private UserDetailMapper4() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) o);
    }
}
