/*
 * Immutable wrapper that hands on one LiveStoryResponse exactly as given to the constructor, with
 * no copy, check or other data.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveStoryResponse;

/**
 * 收到直播故事
 */

public class ReceiveLiveStoryEvent {
    private final LiveStoryResponse liveStoryResponse;

    public ReceiveLiveStoryEvent(LiveStoryResponse liveStoryResponse) {
        this.liveStoryResponse = liveStoryResponse;
    }

    public LiveStoryResponse getLiveStoryResponse() {
        return liveStoryResponse;
    }
}
