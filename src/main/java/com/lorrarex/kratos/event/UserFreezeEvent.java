/*
 * Event wrapping a UserFreezeResponse from the socket API, set once at construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.UserFreezeResponse;

public class UserFreezeEvent {
    private final UserFreezeResponse userFreezeResponse;

    public UserFreezeEvent(UserFreezeResponse userFreezeResponse) {
        this.userFreezeResponse = userFreezeResponse;
    }

    public UserFreezeResponse getUserFreezeResponse() {
        return userFreezeResponse;
    }
}
