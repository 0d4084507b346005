/*
 * Converts a cached RealmUserDetailInfo to UserDetailInfo through realmValueOf. It holds no state,
 * and one instance maps realmQuery when loadVipList shows the stored VIP list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class UserDetailMapper implements com.annimon.stream.function.Function {

    private static final UserDetailMapper INSTANCE = new UserDetailMapper();

    private UserDetailMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) o);
    }
}
