/*
 * Holds a game id and three string-to-count maps, written by Gson as gid and as JSON objects under
 * c, r and d. The nested Builder fills maps entry by entry or replaces one whole, then build hands
 * its own map objects to the constructor.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RussianBetInfo implements Serializable{
    /**
     * The only constructor always overwrites this 3, so a Builder whose setGameId was never called
     * yields 0.
     */
    @SerializedName("gid")
    private int gameId = 3;
    @SerializedName("c")
    private Map<String, Integer> color;
    @SerializedName("r")
    private Map<String, Integer> shuttle;
    @SerializedName("d")
    private Map<String, Integer> dCoinCountMap;

    private static final long serialVersionUID = -7907704857346493093L;

    public RussianBetInfo(int gameId, Map<String, Integer> color, Map<String, Integer> shuttle, Map<String, Integer> dCoinCountMap) {
        this.gameId = gameId;
        this.color = color;
        this.shuttle = shuttle;
        this.dCoinCountMap = dCoinCountMap;
    }

    public int getGameId() {
        return gameId;
    }

    public Map<String, Integer> getColor() {
        return color;
    }

    public Map<String, Integer> getShuttle() {
        return shuttle;
    }

    public Map<String, Integer> getdCoinCountMap() {
        return dCoinCountMap;
    }

    public static class Builder {
        private int gameId;
        private Map<String, Integer> color = new HashMap<>();
        private Map<String, Integer> shuttle = new HashMap<>();
        private Map<String, Integer> dCoinCountMap = new HashMap<>();

        /**
         * The maps are passed, not copied: adding entries to the Builder after build also changes
         * the built object's maps.
         */
        public RussianBetInfo build() {
            return new RussianBetInfo(gameId, color, shuttle, dCoinCountMap);
        }

        public Builder setGameId(int gameId) {
            this.gameId = gameId;
            return this;
        }

        /**
         * A repeated key replaces the earlier value, e.g. adding key a with 10 then with 20 leaves
         * 20; returns void, so it cannot be chained.
         */
        public void addColor(String key, Integer value) {
            this.color.put(key, value);
        }

        public void addShuttle(String key, Integer value) {
            this.shuttle.put(key, value);
        }

        /**
         * Replaces the map rather than merging it; the passed map is kept by reference, and a null
         * one leaves d null.
         */
        public void setDCoinCountMap(Map<String, Integer> dCoinCountMap) {
            this.dCoinCountMap = dCoinCountMap;
        }
    }
}
