/*
 * Immutable carrier of one flag, fixed at construction and read back through isShareLiveRoom.
 */
package com.lorrarex.kratos.event;

public class MoveToFollowsEvent {
    private final boolean isShareLiveRoom;

    public MoveToFollowsEvent(boolean isShareLiveRoom) {
        this.isShareLiveRoom = isShareLiveRoom;
    }

    public boolean isShareLiveRoom() {
        return isShareLiveRoom;
    }
}
