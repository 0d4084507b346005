/*
 * Immutable wrapper around one LiveAccountResponse; the getter returns the constructor's argument
 * itself, so receivers see the same object the sender passed.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveAccountResponse;

/**
 * 请求主播账户信息的回复
 */

public class QueryLiveAccountResponseEvent {
    private final LiveAccountResponse liveAccountResponse;

    public QueryLiveAccountResponseEvent(LiveAccountResponse liveAccountResponse) {
        this.liveAccountResponse = liveAccountResponse;
    }

    public LiveAccountResponse getLiveAccountResponse() {
        return liveAccountResponse;
    }
}
