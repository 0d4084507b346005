/*
 * The ConnectMicInviteInfo is fixed when forUserInfo or createForUserInfo builds a new instance.
 * Each test passes it, with the candidate user, to LiveConnectPresenter.isSameConnectUser, which
 * holds the matching rule.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;
import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;

/**
 * This tests whether a connected user matches the given ConnectMicInviteInfo. Items must be
 * UsersInviteUser, or the cast fails.
 */
final class UserResponsePredicate implements com.annimon.stream.function.Predicate {
    /**
     * Fixed per instance; a different user needs a new predicate.
     */
    private final ConnectMicInviteInfo userInfo;

    private UserResponsePredicate(ConnectMicInviteInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static com.annimon.stream.function.Predicate forUserInfo(ConnectMicInviteInfo userInfo) {
        return new UserResponsePredicate(userInfo);
    }

    private static com.annimon.stream.function.Predicate createForUserInfo(ConnectMicInviteInfo userInfo) {
        return new UserResponsePredicate(userInfo);
    }

    @Override
    public boolean test(Object value) {
        return LiveConnectPresenter.isSameConnectUser(this.userInfo, ((LiveConnectUsersResponse.UsersInviteUser) value));
    }
}
