/*
 * Converts a cached RealmUserDetailInfo to UserDetailInfo through realmValueOf. It holds no state,
 * and one instance maps realmQuery in onVipListFailed when no VIP list is held.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class UserDetailMapper2 implements com.annimon.stream.function.Function {

    private static final UserDetailMapper2 INSTANCE = new UserDetailMapper2();

    private UserDetailMapper2() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) o);
    }
}
