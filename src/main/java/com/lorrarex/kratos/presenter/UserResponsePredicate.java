package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;
import com.lorrarex.kratos.data.api.socket.response.MicUserInfo;

/**
 * This tests whether a connected user matches the given MicUserInfo. Items must be
 * UsersInviteUser, or the cast fails.
 */
final class UserResponsePredicate implements com.annimon.stream.function.Predicate {
    private final MicUserInfo userInfo;

    private UserResponsePredicate(MicUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static com.annimon.stream.function.Predicate forUserInfo(MicUserInfo userInfo) {
        return new UserResponsePredicate(userInfo);
    }

    private static com.annimon.stream.function.Predicate createForUserInfo(MicUserInfo userInfo) {
        return new UserResponsePredicate(userInfo);
    }

    @Override
    public boolean test(Object value) {
        return LiveConnectPresenter.isSameConnectUser(this.userInfo, ((LiveConnectUsersResponse.UsersInviteUser) value));
    }
}
