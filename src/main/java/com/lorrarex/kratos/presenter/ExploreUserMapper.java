/*
 * Maps each cached RealmUserDetailInfo row to a UserDetailInfo through
 * PopularUsersPresenter.toUserDetail. It holds no state, and one shared instance serves
 * loadCachedExploreUsers when it reads a cached explore page.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

final class ExploreUserMapper implements com.annimon.stream.function.Function {

    private static final ExploreUserMapper INSTANCE = new ExploreUserMapper();

    private ExploreUserMapper() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return PopularUsersPresenter.toUserDetail((RealmUserDetailInfo) o);
    }
}
