/*
 * Event wrapping a UserSealedResponse from the socket API, set once at construction.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.UserSealedResponse;

public class UserSealedEvent {

    private final UserSealedResponse userSealedResponse;

    public UserSealedEvent(UserSealedResponse userSealedResponse) {
        this.userSealedResponse = userSealedResponse;
    }

    public UserSealedResponse getUserSealedResponse() {
        return userSealedResponse;
    }
}
