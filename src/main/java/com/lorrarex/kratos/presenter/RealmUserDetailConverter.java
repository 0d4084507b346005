/*
 * Singleton Function converting a RealmUserDetailInfo into a UserDetailInfo with
 * UserDetailInfo.realmValueOf. loadVipList uses it to turn the stored popular users into the list
 * shown alongside a cached VIP list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class RealmUserDetailConverter
        implements com.annimon.stream.function.Function {
    private static final RealmUserDetailConverter INSTANCE =
            new RealmUserDetailConverter();

    private RealmUserDetailConverter() {}

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object realmUser) {
        // Elements of any other type throw ClassCastException.
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) realmUser);
    }
}
