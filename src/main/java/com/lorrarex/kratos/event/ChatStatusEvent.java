/*
 * Event wrapping a user status info; the field is public and non-final, so it can be read or
 * replaced directly as well as through the getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.UserStatusInfo;

public class ChatStatusEvent {
    public UserStatusInfo chatStatusResponse;

    public ChatStatusEvent(UserStatusInfo chatStatusResponse) {
        this.chatStatusResponse = chatStatusResponse;
    }

    public UserStatusInfo getChatStatusResponse() {
        return chatStatusResponse;
    }
}
