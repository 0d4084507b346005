/*
 * Event wrapping the socket response for a user entering a room, set once and exposed read-only.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.UserEnterRoomResponse;

public class UserEnterRoomEvent {
    private final UserEnterRoomResponse userEnterRoomResponse;


    public UserEnterRoomEvent(UserEnterRoomResponse userEnterRoomResponse) {
        this.userEnterRoomResponse = userEnterRoomResponse;
    }

    public UserEnterRoomResponse getUserEnterRoomResponse() {
        return userEnterRoomResponse;
    }
}
