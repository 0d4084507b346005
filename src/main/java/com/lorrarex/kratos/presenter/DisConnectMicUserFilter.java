/*
 * A stream predicate is tied to one disconnect-mic response. It keeps the User elements for which
 * LiveConnectPresenter.isInviteUser returns true against that response.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.LiveDisConnectMicResponse;

final class DisConnectMicUserFilter implements com.annimon.stream.function.Predicate {
    private final LiveDisConnectMicResponse response;

    private DisConnectMicUserFilter(LiveDisConnectMicResponse liveDisConnectMicResponse) {
        this.response = liveDisConnectMicResponse;
    }

    public static com.annimon.stream.function.Predicate of(LiveDisConnectMicResponse liveDisConnectMicResponse) {
        return new DisConnectMicUserFilter(liveDisConnectMicResponse);
    }

    @Override
    public boolean test(Object obj) {
        // The same captured response is reused for every element, so each instance serves a single
        // response only.
        return LiveConnectPresenter.isInviteUser(this.response, (User) obj);
    }
}
