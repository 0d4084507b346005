/*
 * Stream consumer that passes each RealmFollowList element, with the presenter it was created for,
 * to the static FollowAndFansFragmentPresenter.addFollowListRow.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmFollowList;

final class FollowRealmListAction implements com.annimon.stream.function.Consumer {
    /**
     * Needed as an explicit argument because the target handler is static.
     */
    private final FollowAndFansFragmentPresenter presenter;

    private FollowRealmListAction(FollowAndFansFragmentPresenter presenter) {
        this.presenter=presenter;
    }

    public static com.annimon.stream.function.Consumer of(FollowAndFansFragmentPresenter presenter) {
        return new FollowRealmListAction(presenter);
    }

    private static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter) {
        return new FollowRealmListAction(presenter);
    }

    @Override
    public void accept(Object object) {
        // Other element types fail the cast.
        FollowAndFansFragmentPresenter.addFollowListRow(this.presenter, (RealmFollowList) object);
    }
}
