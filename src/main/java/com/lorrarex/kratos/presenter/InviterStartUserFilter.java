/*
 * A predicate over User elements is tied to one inviter-start response. It keeps the users that
 * LiveConnectPresenter.matchesStartResponse accepts for that response.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviterStartResponse;

final class InviterStartUserFilter implements com.annimon.stream.function.Predicate {
    private final LiveConnectInviterStartResponse response;

    private InviterStartUserFilter(LiveConnectInviterStartResponse liveConnectInviterStartResponse) {
        this.response = liveConnectInviterStartResponse;
    }

    public static com.annimon.stream.function.Predicate of(LiveConnectInviterStartResponse liveConnectInviterStartResponse) {
        return new InviterStartUserFilter(liveConnectInviterStartResponse);
    }

    @Override
    public boolean test(Object obj) {
        // Elements are cast to User, so the filter must only run over user streams. Any other type
        // throws ClassCastException.
        return LiveConnectPresenter.matchesStartResponse(this.response, (User) obj);
    }
}
