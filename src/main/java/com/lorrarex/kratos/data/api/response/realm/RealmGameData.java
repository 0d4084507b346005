/*
 * Groups a linked banner and an ordered list of linked games under one showGameType key; having no
 * setters, its fields change only through the constructor or through Realm.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmGameData extends RealmObject {
    @PrimaryKey
    private int showGameType;
    private RealmGameBanner gameBanner;
    /**
     * Once managed, entries are links to RealmGame rows keyed by their own id, so one game can
     * appear in the lists of several types.
     */
    private RealmList<RealmGame> games;


    public RealmGameData(int showGameType, RealmGameBanner gameBanner, RealmList<RealmGame> games) {
        this.showGameType = showGameType;
        this.gameBanner = gameBanner;
        this.games = games;
    }

    public RealmGameData() {
    }

    public int getShowGameType() {
        return showGameType;
    }

    public RealmGameBanner getGameBanner() {
        return gameBanner;
    }

    public RealmList<RealmGame> getGames() {
        return games;
    }

}
