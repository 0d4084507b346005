/*
 * A predicate is tied to one pre-cancel invite user. It tests UsersInviteUser elements through
 * LiveConnectPresenter.isSamePreCancel and keeps those it accepts.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectPreCancelResponse;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectUsersResponse;

final class PreCancelUserFilter implements com.annimon.stream.function.Predicate {
    private final LiveConnectPreCancelResponse.PreCancelInviteUser response;

    private PreCancelUserFilter(LiveConnectPreCancelResponse.PreCancelInviteUser preCancelInviteUser) {
        this.response = preCancelInviteUser;
    }

    public static com.annimon.stream.function.Predicate of(LiveConnectPreCancelResponse.PreCancelInviteUser preCancelInviteUser) {
        return new PreCancelUserFilter(preCancelInviteUser);
    }

    @Override
    public boolean test(Object obj) {
        // Two different types are compared here: the captured PreCancelInviteUser and the element
        // cast to UsersInviteUser. Elements of any other type throw ClassCastException.
        return LiveConnectPresenter.isSamePreCancel(this.response, (LiveConnectUsersResponse.UsersInviteUser) obj);
    }
}
