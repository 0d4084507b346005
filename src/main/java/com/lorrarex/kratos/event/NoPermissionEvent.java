/*
 * Immutable wrapper around one MessageResponse; the getter returns the very reference passed in,
 * so receivers share it with the sender.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.MessageResponse;

public class NoPermissionEvent {
    private final MessageResponse messageResponse;

    public NoPermissionEvent(MessageResponse messageResponse) {
        this.messageResponse = messageResponse;
    }

    public MessageResponse getMessageResponse() {
        return messageResponse;
    }
}
