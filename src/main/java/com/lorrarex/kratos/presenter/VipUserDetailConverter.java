/*
 * Singleton Function mapping a RealmUserDetailInfo to a UserDetailInfo via
 * UserDetailInfo.realmValueOf. The presenter uses it on the VIP failure path to show stored
 * popular users with no VIP list when nothing was cached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class VipUserDetailConverter
        implements com.annimon.stream.function.Function {
    private static final VipUserDetailConverter INSTANCE =
            new VipUserDetailConverter();

    private VipUserDetailConverter() {}

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object realmUser) {
        // The cast throws ClassCastException for any element that is not a RealmUserDetailInfo.
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) realmUser);
    }
}
