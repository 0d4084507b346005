/*
 * Immutable wrapper that passes one NewLikeResponse through unchanged; the getter returns the same
 * reference given to the constructor.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.NewLikeResponse;

/**
 * 服务器新发送的点赞信息
 */

public class NewLikeRoomEvent {
    private final NewLikeResponse likeResponse;

    public NewLikeRoomEvent(NewLikeResponse likeResponse) {
        this.likeResponse = likeResponse;
    }

    public NewLikeResponse getLikeResponse() {
        return likeResponse;
    }
}
