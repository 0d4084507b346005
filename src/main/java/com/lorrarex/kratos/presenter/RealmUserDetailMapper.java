/*
 * Singleton Function used when reading a cached explore snapshot: each RealmUserDetailInfo in the
 * stored list goes through PopularUsersPresenter2.toUserDetail. It must be applied while the
 * owning Realm is still open.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class RealmUserDetailMapper
        implements com.annimon.stream.function.Function {
    private static final RealmUserDetailMapper INSTANCE =
            new RealmUserDetailMapper();

    private RealmUserDetailMapper() {}

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object userDetail) {
        return PopularUsersPresenter2.toUserDetail((RealmUserDetailInfo) userDetail);
    }
}
