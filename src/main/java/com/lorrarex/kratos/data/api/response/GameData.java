/*
 * Pairs an optional banner with a list of games for one ShowGameType and converts the whole set to
 * and from RealmGameData. Each game and the banner go through their own getRealmData and
 * realmValueOf, so each element follows the rules of Game and GameBanner.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.request.ShowGameType;
import com.lorrarex.kratos.data.api.response.realm.RealmGame;
import com.lorrarex.kratos.data.api.response.realm.RealmGameData;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.List;

public class GameData implements Serializable {

    private static final long serialVersionUID = 7571622673325625316L;

    /**
     * "banner" and "list" are the JSON keys; either may be absent, leaving the field null.
     */
    @SerializedName("banner")
    private GameBanner gameBanner;
    @SerializedName("list")
    private List<Game> games;

    public GameData(GameBanner gameBanner, List<Game> games) {
        this.gameBanner = gameBanner;
        this.games = games;
    }

    public GameBanner getGameBanner() {
        return gameBanner;
    }

    public List<Game> getGames() {
        return games;
    }

    /**
     * A null games list is stored as an empty RealmList, and a null banner as null; for example,
     * three games and no banner give the type's code, null and a three-entry list.
     */
    public RealmGameData getRealmData(ShowGameType type) {
        RealmList<RealmGame> realmGames = new RealmList<>();
        if (this.games != null) {
            // Game.getRealmData is used, so each game keeps its smallIcon.
            Stream.of(this.games).forEach(game -> realmGames.add(game.getRealmData()));
        }
        return new RealmGameData(
                type.getCode(),
                gameBanner != null ? gameBanner.getRealmData(type) : null,
                realmGames
        );
    }

    /**
     * Returns null for an invalid record. A null banner or null game list stays null, but
     * getRealmData never writes a null list, so data written there reads back with at least an
     * empty list.
     */
    public static GameData realmValueOf(RealmGameData data) {
        return data.isValid() ? new GameData(
                data.getGameBanner() != null ? GameBanner.realmValueOf(data.getGameBanner()) : null,
                data.getGames() != null ? (List) Stream.of(data.getGames())
                        .map(Game::realmValueOf)
                        .collect(Collectors.toList()) : null
        ) : null;
    }
}
