/*
 * Pairs an InviteFriend with an integer position; both are set in the constructor and, with no
 * setters, stay as given.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.InviteFriend;

public class GetDiamondEvent {
    private final InviteFriend inviteFriend;
    private int position;

    public GetDiamondEvent(InviteFriend inviteFriend, int position) {
        this.inviteFriend = inviteFriend;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public InviteFriend getInviteFriend() {
        return inviteFriend;
    }
}
