/*
 * Bundles the EnterGameRequest with two switches, background music and use of the coin add, all
 * final and returned unchanged.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.socket.request.EnterGameRequest;

/**
 * 玩家开始游戏的Event
 */

public class PlayerStartGameEvent {
    private final EnterGameRequest enterGameRequest;
    private final boolean isEnableBackgroundMusic;
    private final boolean isEnableUseCoinAdd;

    /**
     * The two boolean parameters sit side by side, so swapping the music and coin-add arguments
     * compiles silently and flips both settings.
     */
    public PlayerStartGameEvent(EnterGameRequest enterGameRequest,boolean isEnableBackgroundMusic, boolean isEnableUseCoinAdd) {
        this.enterGameRequest = enterGameRequest;
        this.isEnableBackgroundMusic = isEnableBackgroundMusic;
        this.isEnableUseCoinAdd = isEnableUseCoinAdd;
    }

    public EnterGameRequest getEnterGameRequest() {
        return enterGameRequest;
    }

    public boolean isEnableBackgroundMusic() {
        return isEnableBackgroundMusic;
    }

    public boolean isEnableUseCoinAdd() {
        return isEnableUseCoinAdd;
    }
}
