/*
 * A stream predicate is tied to one disconnect-mic response. It keeps only the
 * ConnectMicInviteInfo elements for which LiveConnectPresenter.isInviteInfo returns true against
 * that response.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.socket.response.ConnectMicInviteInfo;
import com.lorrarex.kratos.data.api.socket.response.LiveDisConnectMicResponse;

final class DisConnectMicFilter implements com.annimon.stream.function.Predicate {
    private final LiveDisConnectMicResponse response;

    private DisConnectMicFilter(LiveDisConnectMicResponse liveDisConnectMicResponse) {
        this.response = liveDisConnectMicResponse;
    }

    public static com.annimon.stream.function.Predicate of(LiveDisConnectMicResponse liveDisConnectMicResponse) {
        return new DisConnectMicFilter(liveDisConnectMicResponse);
    }

    @Override
    public boolean test(Object obj) {
        // Each element is cast to ConnectMicInviteInfo, so this filter must only run over streams
        // of that type. Any other element throws ClassCastException.
        return LiveConnectPresenter.isInviteInfo(this.response, (ConnectMicInviteInfo) obj);
    }
}
