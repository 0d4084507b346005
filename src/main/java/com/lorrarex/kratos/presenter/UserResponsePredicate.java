package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;
import com.lorrarex.kratos.data.api.socket.response.InviteInfo2;

/**
 * This tests whether a connected user matches the given InviteInfo2. Items must be
 * UsersInviteUser, or the cast fails.
 */
final class UserResponsePredicate implements com.annimon.stream.function.Predicate {
    private final InviteInfo2 userInfo;

    private UserResponsePredicate(InviteInfo2 userInfo) {
        this.userInfo = userInfo;
    }

    public static com.annimon.stream.function.Predicate forUserInfo(InviteInfo2 userInfo) {
        return new UserResponsePredicate(userInfo);
    }

    private static com.annimon.stream.function.Predicate createForUserInfo(InviteInfo2 userInfo) {
        return new UserResponsePredicate(userInfo);
    }

    @Override
    public boolean test(Object value) {
        return LiveConnectPresenter.isSameConnectUser(this.userInfo, ((LiveConnectUsersResponse.UsersInviteUser) value));
    }
}
