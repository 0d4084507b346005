/*
 * A predicate asks the captured presenter's isSelfUser about each UsersInviteUser element. Its
 * result depends on that presenter's state, not on a captured message.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

final class UserResponseFilter implements com.annimon.stream.function.Predicate {
    private final LiveConnectPresenter presenter;

    private UserResponseFilter(LiveConnectPresenter liveConnectPresenter) {
        this.presenter = liveConnectPresenter;
    }

    public static com.annimon.stream.function.Predicate of(LiveConnectPresenter liveConnectPresenter) {
        return new UserResponseFilter(liveConnectPresenter);
    }

    @Override
    public boolean test(Object obj) {
        // Elements that are not UsersInviteUser throw ClassCastException.
        return this.presenter.isSelfUser((LiveConnectUsersResponse.UsersInviteUser) obj);
    }
}
