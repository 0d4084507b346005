/*
 * A predicate over User elements is tied to one inviter-reply response. It defers the match to
 * LiveConnectPresenter.matchesReplyUser and keeps the users for which that returns true.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.User;
import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviterReplyResponse;

final class InviterReplyUserFilter implements com.annimon.stream.function.Predicate {
    private final LiveConnectInviterReplyResponse response;

    private InviterReplyUserFilter(LiveConnectInviterReplyResponse liveConnectInviterReplyResponse) {
        this.response = liveConnectInviterReplyResponse;
    }

    public static com.annimon.stream.function.Predicate of(LiveConnectInviterReplyResponse liveConnectInviterReplyResponse) {
        return new InviterReplyUserFilter(liveConnectInviterReplyResponse);
    }

    @Override
    public boolean test(Object obj) {
        // The response captured at construction is used for every element. A new instance is
        // needed per response.
        return LiveConnectPresenter.matchesReplyUser(this.response, (User) obj);
    }
}
