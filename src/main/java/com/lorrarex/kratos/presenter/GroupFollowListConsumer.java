/*
 * A stream consumer hands each cached RealmGroupFollowList to the presenter it was built with.
 * That presenter appends a header item and then the group's users to its item list.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmGroupFollowList;

final class GroupFollowListConsumer implements com.annimon.stream.function.Consumer {
    private final PrivateLiveUserPresenter presenter;

    private GroupFollowListConsumer(PrivateLiveUserPresenter privateLiveUserPresenter) {
        this.presenter = privateLiveUserPresenter;
    }

    public static com.annimon.stream.function.Consumer of(PrivateLiveUserPresenter privateLiveUserPresenter) {
        return new GroupFollowListConsumer(privateLiveUserPresenter);
    }

    @Override
    public void accept(Object realmGroupFollowList) {
        // Elements must be RealmGroupFollowList. Sections are appended in the order the stream
        // delivers them.
        this.presenter.addGroupFromRealm((RealmGroupFollowList) realmGroupFollowList);
    }
}
