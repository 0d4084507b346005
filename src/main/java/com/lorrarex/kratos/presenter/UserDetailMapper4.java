/*
 * Converts a cached RealmUserDetailInfo to UserDetailInfo through realmValueOf. It holds no state,
 * and one instance maps realmQuery when handleVipList gets an empty list and none is stored.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class UserDetailMapper4 implements com.annimon.stream.function.Function {

    private static final UserDetailMapper4 INSTANCE = new UserDetailMapper4();

    private UserDetailMapper4() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) o);
    }
}
