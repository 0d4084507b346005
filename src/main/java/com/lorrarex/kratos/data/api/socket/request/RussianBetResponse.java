/*
 * Gson-mapped bet summary for one game that also reports its total coins through
 * TotalCoinsProvider. The color map ("c") and shuttle map ("r") are keyed by option code strings.
 * The @Ignore counters and coin totals are derived from these maps on demand: each getter rescans
 * its group only while its own cached value is 0. Count getters tally matching keys, and coin
 * getters add the mapped values. The setters do not reset these caches, so a nonzero cached value
 * can outlive the map it came from.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.game.SlotMachine.TotalCoinsProvider;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import io.realm.annotations.Ignore;

public class RussianBetResponse implements TotalCoinsProvider, Serializable {

    private static final long serialVersionUID = -7907704857346493093L;
    //游戏 id
    @SerializedName("gid")
    private int gameId = 3;
    //总币数
    @SerializedName("total_coins")
    private int totalCoins;
    //	颜色        1:红色   2:黑色
    @SerializedName("c")
    private Map<String, Integer> color;
    //	梭子     1:小 2:中 3:大
    @SerializedName("r")
    private Map<String, Integer> shuttle;
    /**
     * Third map from the wire under "d". None of the derived getters read it; it is only passed
     * through getdCoinCountMap and setdCoinCountMap.
     */
    @SerializedName("d")
    private Map<String, Integer> dCoinCountMap;
    @SerializedName("from_id")
    private int fromId;
    @SerializedName("from_nick")
    private String from_nick;
    @SerializedName("rid")
    private String rid;

    //各项下注次数，由 shuttle 和 color 计算
    @Ignore
    private int smallShuttleCount;
    @Ignore
    private int middleShuttleCount;
    @Ignore
    private int bigShuttleCount;
    @Ignore
    private int blackCount;
    @Ignore
    private int redCount;


    //各项下注金额，由 shuttle 和 color 计算
    @Ignore
    private int smallShuttleCoin;
    @Ignore
    private int middleShuttleCoin;
    @Ignore
    private int bigShuttleCoin;
    @Ignore
    private int blackCoin;
    @Ignore
    private int redCoin;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    @Override
    public int getTotalCoins() {
        return totalCoins;
    }

    public void setTotalCoins(int totalCoins) {
        this.totalCoins = totalCoins;
    }

    public Map<String, Integer> getColor() {
        return color;
    }

    public void setColor(Map<String, Integer> color) {
        this.color = color;
    }

    public Map<String, Integer> getShuttle() {
        return shuttle;
    }

    public void setShuttle(Map<String, Integer> shuttle) {
        this.shuttle = shuttle;
    }

    public Map<String, Integer> getdCoinCountMap() {
        return dCoinCountMap;
    }

    public void setdCoinCountMap(Map<String, Integer> dCoinCountMap) {
        this.dCoinCountMap = dCoinCountMap;
    }

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public String getFrom_nick() {
        return from_nick;
    }

    public void setFrom_nick(String from_nick) {
        this.from_nick = from_nick;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * 小梭次数
     */
    public int getSmallShuttleCount() {
        // 0 means not yet computed, and getShuttleNum() then fills all three shuttle counts at
        // once. Map keys are distinct, so each count ends as 0 or 1. For example, shuttle
        // {"1":50,"3":20} gives small 1, middle 0 and big 1, and middle is rescanned on every read
        // because it stays 0.
        if (smallShuttleCount == 0) {
            getShuttleNum();
        }
        return smallShuttleCount;
    }

    /**
     * 中梭次数
     */
    public int getMiddleShuttleCount() {
        if (middleShuttleCount == 0) {
            getShuttleNum();
        }
        return middleShuttleCount;
    }


    /**
     * 大梭次数
     */
    public int getBigShuttleCount() {
        if (bigShuttleCount == 0) {
            getShuttleNum();
        }
        return bigShuttleCount;
    }

    /**
     * 获取红色次数
     */
    public int getRedCount() {
        // Refills both color counts through getColorBetCount(). As with the shuttle counts, a
        // count that is truly 0 triggers a fresh scan on every call.
        if (redCount == 0) {
            getColorBetCount();
        }
        return redCount;
    }


    /**
     * 获取黑色次数
     */
    public int  getBlackCount() {
        if (blackCount == 0) {
            getColorBetCount();
        }
        return blackCount;
    }

    /**
     * 获取黑色和红色下注次数
     */
    private void getColorBetCount() {
        int blackCount = 0;
        int redcount = 0;
        // A null or empty color map leaves both counts at 0 instead of failing.
        if (color != null && !color.isEmpty()) {
            Set<String> keys = color.keySet();
            for (String key : keys) {
                // Keys other than "1" and "2" are ignored. The loop counts keys, not coins, so
                // color {"1":30,"2":10} gives red 1 and black 1.
                if ("2".equals(key)) {
                    blackCount++;
                } else if ("1".equals(key)) {
                    redcount++;
                }
            }
        }
        // Both fields are written together, so a call from either color getter refreshes the other
        // count too.
        this.blackCount = blackCount;
        this.redCount = redcount;
    }

    /**
     * 获取三种梭子的次数
     */
    public void getShuttleNum() {
        // Counts are built in locals and stored only at the end. This overwrites all three caches,
        // with 0 for any code the map lacks. Calling this public method after setShuttle is the
        // way to refresh stale nonzero counts.
        int smallShuttle = 0;
        int middleShuttle = 0;
        int bigShuttle = 0;
        if (shuttle != null && !shuttle.isEmpty()) {
            Set<String> keys = shuttle.keySet();
            for (String key : keys) {
                if ("1".equals(key)) {
                    smallShuttle++;
                } else if ("2".equals(key)) {
                    middleShuttle++;
                } else if ("3".equals(key)) {
                    bigShuttle++;
                }
            }
        }
        this.smallShuttleCount = smallShuttle;
        this.middleShuttleCount = middleShuttle;
        this.bigShuttleCount = bigShuttle;
    }


    /**
     * 小梭下注币数
     */
    public int getSmallShuttleCoin() {
        // As with the counts, 0 marks the value as not computed, and getShuttleCoin() refreshes
        // all three coin totals. With shuttle {"1":50,"3":20} this returns 50, while
        // getMiddleShuttleCoin() rescans on each call because its total stays 0.
        if (smallShuttleCoin == 0) {
            getShuttleCoin();
        }
        return smallShuttleCoin;
    }

    /**
     * 中梭下注币数
     */
    public int getMiddleShuttleCoin() {
        if (middleShuttleCoin == 0) {
            getShuttleCoin();
        }
        return middleShuttleCoin;
    }


    /**
     * 大梭下注币数
     */
    public int getBigShuttleCoin() {
        if (bigShuttleCoin == 0) {
            getShuttleCoin();
        }
        return bigShuttleCoin;
    }

    public void getShuttleCoin() {
        // The totals are cleared first because the loop adds with +=. Without the reset, a second
        // call would add the map values onto the old totals.
        smallShuttleCoin = 0;
        middleShuttleCoin = 0;
        bigShuttleCoin = 0;
        if (shuttle != null && !shuttle.isEmpty()) {
            Set<String> keys = shuttle.keySet();
            for (String key : keys) {
                if ("1".equals(key)) {
                    // Unboxing shuttle.get(key) throws NullPointerException when a matched key
                    // maps to null. Unmatched keys are never read.
                    smallShuttleCoin += shuttle.get(key);
                } else if ("2".equals(key)) {
                    middleShuttleCoin += shuttle.get(key);
                } else if ("3".equals(key)) {
                    bigShuttleCoin += shuttle.get(key);
                }
            }
        }
    }


    /**
     * 获取黑色下注总币数
     */
    public int getBlackCoin() {
        // 0 marks blackCoin as not computed, and getColorBetCoin() then refreshes both the black
        // and red totals.
        if (blackCoin == 0) {
            getColorBetCoin();
        }
        return blackCoin;
    }

    /**
     * 获取红色下注总币数
     */
    public int getRedCoin() {
        if (redCoin == 0) {
            getColorBetCoin();
        }
        return redCoin;
    }

    /**
     * 获取下注黑色和红色总币数
     */
    private void getColorBetCoin() {
        // The totals are cleared before summing so repeated calls do not accumulate. With color
        // {"1":30,"2":10}, red becomes 30 and black becomes 10.
        blackCoin = 0;
        redCoin = 0;
        if (color != null && !color.isEmpty()) {
            Set<String> keys = color.keySet();
            for (String key : keys) {
                if ("2".equals(key)) {
                    // A "2" or "1" key mapped to null throws NullPointerException here on
                    // unboxing.
                    blackCoin += color.get(key);
                } else if ("1".equals(key)) {
                    redCoin += color.get(key);
                }
            }
        }
    }
}
