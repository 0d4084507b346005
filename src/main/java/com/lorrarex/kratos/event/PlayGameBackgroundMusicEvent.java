/*
 * Carries one final GameType set at construction; the class holds no other data.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.game.GameType;

/**
 * 播放游戏的背景音乐
 */

public class PlayGameBackgroundMusicEvent {
    private final GameType gameType;

    public PlayGameBackgroundMusicEvent(GameType gameType) {
        this.gameType = gameType;
    }

    public GameType getGameType() {
        return gameType;
    }
}
