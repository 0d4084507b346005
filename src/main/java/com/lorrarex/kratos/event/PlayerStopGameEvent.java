/*
 * Carries one RealmLiveInGame in a final field; the getter returns the same reference, with no
 * copy made.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;

/**
 * 停止游戏的Event
 */

public class PlayerStopGameEvent {
    private final RealmLiveInGame realmGame;

    public PlayerStopGameEvent(RealmLiveInGame realmGame) {
        this.realmGame = realmGame;
    }

    public RealmLiveInGame getRealmGame() {
        return realmGame;
    }
}
