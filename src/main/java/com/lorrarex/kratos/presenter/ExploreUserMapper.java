package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;

/**
 * Maps cached explore-list entries to UserDetailInfo through the presenter's toUserDetail helper.
 */
final class ExploreUserMapper implements com.a.a.a.e {

    private static final ExploreUserMapper INSTANCE = new ExploreUserMapper();

    private ExploreUserMapper() {
    }

    public static com.a.a.a.e getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return PopularUsersPresenter.toUserDetail((RealmUserDetailInfo) o);
    }
}
