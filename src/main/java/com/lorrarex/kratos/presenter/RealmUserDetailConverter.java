package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.UserDetailInfo;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

/**
 * Singleton mapping function that turns a Realm user record into a UserDetailInfo. It is used when
 * cached VIP data is shown.
 */
final class RealmUserDetailConverter
        implements com.a.a.a.e {
    private static final RealmUserDetailConverter INSTANCE =
            new RealmUserDetailConverter();

    private RealmUserDetailConverter() {}

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object realmUser) {
        return UserDetailInfo.realmValueOf((RealmUserDetailInfo) realmUser);
    }
}
