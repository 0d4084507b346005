/*
 * Event wrapping one banker socket response, set in the constructor and returned unchanged by its
 * getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.BankerResponse;

public class BankerResponseEvent {
    private BankerResponse response;

    public BankerResponseEvent(BankerResponse response) {
        this.response = response;
    }

    public BankerResponse getResponse() {
        return response;
    }
}
