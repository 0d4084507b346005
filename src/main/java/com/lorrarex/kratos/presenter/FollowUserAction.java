/*
 * Stream consumer that passes each RealmUser element, along with the presenter captured at
 * construction, to the static FollowAndFansFragmentPresenter.addStoredUser.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class FollowUserAction implements com.annimon.stream.function.Consumer {
    /**
     * Given to every call as the first argument because the target method is static.
     */
    private final FollowAndFansFragmentPresenter presenter;

    private FollowUserAction(FollowAndFansFragmentPresenter presenter) {
        this.presenter=presenter;
    }

    public static com.annimon.stream.function.Consumer of(FollowAndFansFragmentPresenter presenter) {
        return new FollowUserAction(presenter);
    }

    private static com.annimon.stream.function.Consumer create(FollowAndFansFragmentPresenter presenter) {
        return new FollowUserAction(presenter);
    }

    @Override
    public void accept(Object object) {
        FollowAndFansFragmentPresenter.addStoredUser(this.presenter, (RealmUser) object);
    }
}
