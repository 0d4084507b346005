/*
 * Event wrapping a LiveConnectInviteeResponse; the field is non-final but private with no setter,
 * so the getter always returns the reference given to the constructor.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.response.LiveConnectInviteeResponse;

public class LiveConnectInviteeEvent {

    private LiveConnectInviteeResponse liveConnectInviteeResponse;

    public LiveConnectInviteeEvent(LiveConnectInviteeResponse liveConnectInviteeResponse) {
        this.liveConnectInviteeResponse = liveConnectInviteeResponse;
    }

    public LiveConnectInviteeResponse getLiveConnectInviteeResponse() {
        return liveConnectInviteeResponse;
    }
}
