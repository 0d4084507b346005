package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;

/**
 * Consumer that adds each cached group and its users to the presenter's item list.
 */
final class GroupFollowListConsumer implements com.a.a.a.d {
    private final PrivateLiveUserPresenter presenter;

    private GroupFollowListConsumer(PrivateLiveUserPresenter privateLiveUserPresenter) {
        this.presenter = privateLiveUserPresenter;
    }

    public static com.a.a.a.d of(PrivateLiveUserPresenter privateLiveUserPresenter) {
        return new GroupFollowListConsumer(privateLiveUserPresenter);
    }

    @Override
    public void accept(Object obj) {
        this.presenter.addGroupFromRealm((RealmGroupFollowList) obj);
    }
}
