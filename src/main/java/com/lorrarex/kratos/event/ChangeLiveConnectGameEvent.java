/*
 * Event describing a live connect-game change: whether it uses video, the users involved, and the
 * game id.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.User;

import java.util.List;

public class ChangeLiveConnectGameEvent {

    private boolean isVideo;
    private List<User> userList;
    private int gameId;

    public ChangeLiveConnectGameEvent(boolean isVideo, List<User> userList, int gameId) {
        this.isVideo = isVideo;
        // Keeps the caller's list reference, so later changes by the caller show through
        // getUserList().
        this.userList = userList;
        this.gameId = gameId;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public List<User> getUserList() {
        return userList;
    }

    public int getGameId() {
        return gameId;
    }
}
