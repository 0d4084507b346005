/*
 * Converts a cached RealmUserDetailInfo to UserDetailInfo through realmValueOf. It holds no state,
 * and one instance maps realmQuery when handleVipList adopts a fresh VIP list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class UserDetailMapper3 implements com.annimon.stream.function.Function {

    private static final UserDetailMapper3 INSTANCE = new UserDetailMapper3();

    private UserDetailMapper3() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) o);
    }
}
