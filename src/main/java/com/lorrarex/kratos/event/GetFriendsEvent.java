/*
 * Wraps one GetFriendsResponse from the socket responses, stored once and returned as the same
 * reference.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.GetFriendsResponse;

public class GetFriendsEvent {
    private final GetFriendsResponse getFriendsResponse;

    public GetFriendsEvent(GetFriendsResponse getFriendsResponse) {
        this.getFriendsResponse = getFriendsResponse;
    }

    public GetFriendsResponse getGetFriendsResponse() {
        return getFriendsResponse;
    }
}
