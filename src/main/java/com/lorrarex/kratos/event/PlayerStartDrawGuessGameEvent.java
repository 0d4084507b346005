/*
 * Pairs a subject name with an int game id, both final; the constructor takes the name first,
 * while the getters are declared id first.
 */
package com.lorrarex.kratos.event;

/**
 * 玩家开启猜一猜游戏的Event
 */

public class PlayerStartDrawGuessGameEvent {
    private final String subjectName;
    private final int gameId;

    public PlayerStartDrawGuessGameEvent(String subjectName, int gameId) {
        this.subjectName = subjectName;
        this.gameId = gameId;
    }

    public int getGameId() {
        return gameId;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
