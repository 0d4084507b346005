/*
 * Stateless singleton Function that turns a cached RealmUserDetailInfo into a UserDetailInfo
 * through UserDetailInfo.realmValueOf. The presenter maps its stored popular users with it when
 * the VIP request returns no VIPs and none were cached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class CachedUserDetailConverter
        implements com.annimon.stream.function.Function {
    private static final CachedUserDetailConverter INSTANCE =
            new CachedUserDetailConverter();

    private CachedUserDetailConverter() {}

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object realmUser) {
        // The cast throws ClassCastException if the stream holds anything but RealmUserDetailInfo.
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) realmUser);
    }
}
