/*
 * Immutable wrapper for the older LikeResponse type, kept apart from NewLikeRoomEvent, which wraps
 * NewLikeResponse.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LikeResponse;

/**
 * 服务器发送的点赞信息(旧版)
 */

public class OldLikeRoomEvent {
    private final LikeResponse likeResponse;

    public OldLikeRoomEvent(LikeResponse likeResponse) {
        this.likeResponse = likeResponse;
    }

    public LikeResponse getLikeResponse() {
        return likeResponse;
    }
}
