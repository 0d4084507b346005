/*
 * Holds either a chat session detail or a user plus a share flag; the two constructors fill
 * separate fields, so whatever the chosen constructor skips stays null or false.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.SessionDetail;
import com.lorrarex.kratos.data.api.response.User;

public class MoveToChatDetailEvent {
    private SessionDetail sessionDetail;
    private User user;
    private boolean isShareLiveRoom;

    /**
     * Leaves user null and the share flag false.
     */
    public MoveToChatDetailEvent(SessionDetail sessionDetail) {
        this.sessionDetail = sessionDetail;
    }

    public MoveToChatDetailEvent(User user, boolean isShareLiveRoom) {
        this.user = user;
        this.isShareLiveRoom = isShareLiveRoom;
    }

    public SessionDetail getSessionDetail() {
        return sessionDetail;
    }

    public User getUser() {
        return user;
    }

    public boolean isShareLiveRoom() {
        return isShareLiveRoom;
    }
}
