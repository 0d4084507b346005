/*
 * Immutable event wrapping the full message response so receivers can inspect what was returned
 * after a gift send fails.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.MessageResponse;

/**
 * 发送礼物返回状态码错误事件
 */

public class ChatSendGiftFailEvent {

    private final MessageResponse messageResponse;

    public ChatSendGiftFailEvent(MessageResponse messageResponse) {
        this.messageResponse = messageResponse;
    }

    public MessageResponse getMessageResponse() {
        return messageResponse;
    }
}
