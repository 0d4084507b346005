/*
 * A predicate is tied to one ConnectMicInviteInfo. It keeps the UsersInviteUser elements for which
 * LiveConnectPresenter.isSameUser returns true against that info.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

final class ResponseUserFilter implements com.annimon.stream.function.Predicate {
    private final ConnectMicInviteInfo response;

    private ResponseUserFilter(ConnectMicInviteInfo inviteInfo2) {
        this.response = inviteInfo2;
    }

    public static com.annimon.stream.function.Predicate of(ConnectMicInviteInfo inviteInfo2) {
        return new ResponseUserFilter(inviteInfo2);
    }

    @Override
    public boolean test(Object obj) {
        // The captured info and the element are different types. Elements that are not
        // UsersInviteUser throw ClassCastException.
        return LiveConnectPresenter.isSameUser(this.response, (LiveConnectUsersResponse.UsersInviteUser) obj);
    }
}
