/*
 * Bundles a game id with four flags: whether continuing is enabled, whether a live connection is
 * on, whether it is video, and whether the receiver is a player. Only getters read them, so all
 * stay fixed after construction.
 */
package com.lorrarex.kratos.event;

public class ContinueInviteEvent {
    private int gameId;
    private boolean isVideo;
    private boolean isContinueEnable;
    private boolean isLiveConnecting;
    private final boolean isPlayer;

    /**
     * Arguments come in a different order than the fields: the continue and connecting flags
     * first, then game id, video, player.
     */
    public ContinueInviteEvent(boolean isContinueEnable, boolean isLiveConnecting, int gameId, boolean isVideo, boolean isPlayer) {
        this.isContinueEnable = isContinueEnable;
        this.isLiveConnecting = isLiveConnecting;
        this.gameId = gameId;
        this.isVideo = isVideo;
        this.isPlayer = isPlayer;
    }

    public int getGameId() {
        return gameId;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isPlayer() {
        return isPlayer;
    }

    public boolean isContinueEnable() {
        return isContinueEnable;
    }

    public boolean isLiveConnecting() {
        return isLiveConnecting;
    }
}
