/*
 * Singleton Function mapping a RealmUserDetailInfo to a UserDetailInfo via
 * UserDetailInfo.realmValueOf. The presenter applies it to stored popular users when a non-empty
 * VIP list arrives and none was cached before.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class ExploreUserDetailConverter
        implements com.annimon.stream.function.Function {
    private static final ExploreUserDetailConverter INSTANCE =
            new ExploreUserDetailConverter();

    private ExploreUserDetailConverter() {}

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object realmUser) {
        // Throws ClassCastException for elements of any other type.
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) realmUser);
    }
}
