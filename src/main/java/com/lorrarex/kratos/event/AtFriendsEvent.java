/*
 * Immutable carrier for one socket AtpubMessageResponse; the reference given to the constructor is
 * returned unchanged by the getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.AtpubMessageResponse;

public class AtFriendsEvent {

    private final AtpubMessageResponse atpubMessageResponse;

    public AtFriendsEvent(AtpubMessageResponse response) {
        atpubMessageResponse = response;
    }

    public AtpubMessageResponse getAtpubMessageResponse() {
        return atpubMessageResponse;
    }
}
