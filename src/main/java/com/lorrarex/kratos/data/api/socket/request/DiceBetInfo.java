package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.game.SlotMachine.TotalCoinsProvider;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class DiceBetInfo implements TotalCoinsProvider, Serializable {

    private static final long serialVersionUID = -8516591346929943560L;

    /**
     * Set only by the constructor, which assigns 1, so "gid" is 1 in every serialised instance.
     */
    @SerializedName("gid")
    private final int gameId;

    /**
     * Each of the five single stakes may be null; Gson then omits the key and the matching getter
     * returns 0.
     */
    @SerializedName("d")
    private final Integer danShuCoinCount;

    @SerializedName("s")
    private final Integer shuangShuCoinCount;

    @SerializedName("da")
    private final Integer daCoinCount;

    @SerializedName("x")
    private final Integer xiaoCoinCount;

    @SerializedName("bz")
    private final Integer baoZiCoinCount;

    /**
     * The map keys pass to Gson unchanged as JSON object keys; values are stake amounts and must
     * be non-null Integers for getAllBetCoin to work.
     */
    @SerializedName("zh")
    private final Map<String, Integer> zongHeCoinCountMap;

    @SerializedName("ds")
    private final Map<String, Integer> dianShuCoinCountMap;


    public DiceBetInfo(Integer danShuCoinCount, Integer shuangShuCoinCount, Integer daCoinCount, Integer xiaoCoinCount, Integer baoZiCoinCount, Map<String, Integer> zongHeCoinCountMap, Map<String, Integer> dianShuCoinCountMap) {
        // Assigned here regardless of the builder's state; getGameId returns the same literal
        // rather than reading this field.
        gameId = 1;
        this.danShuCoinCount = danShuCoinCount;
        this.shuangShuCoinCount = shuangShuCoinCount;
        this.daCoinCount = daCoinCount;
        this.xiaoCoinCount = xiaoCoinCount;
        this.baoZiCoinCount = baoZiCoinCount;
        this.zongHeCoinCountMap = zongHeCoinCountMap;
        this.dianShuCoinCountMap = dianShuCoinCountMap;
    }

    /**
     * Example: da 10, xiao null, other singles null, zongHe {"a":5,"b":7} and a null dianShu map
     * give 10 + 0 + 12 = 22. The int sum wraps on overflow.
     */
    public int getAllBetCoin() {
        int allBetCount = 0;
        allBetCount += getDanShuCoinCount();
        allBetCount += getShuangShuCoinCount();
        allBetCount += getDaCoinCount();
        allBetCount += getXiaoCoinCount();
        allBetCount += getBaoZiCoinCount();
        if (null != zongHeCoinCountMap) {
            // sum of the map values, 0 when the map is empty
            allBetCount += com.annimon.stream.Stream.of(zongHeCoinCountMap)
                    .map(DiceBetInfo::zongHeEntryValue)
                    .reduce(DiceBetInfo::zongHeSum)
                    .orElseGet(DiceBetInfo::zongHeZero).intValue();
        }
        // Same reduction as for zongHe; a null map is skipped and adds nothing.
        if (null != dianShuCoinCountMap){
            allBetCount += com.annimon.stream.Stream.of(dianShuCoinCountMap)
                    .map(DiceBetInfo::dianShuEntryValue)
                    .reduce(DiceBetInfo::dianShuSum)
                    .orElseGet(DiceBetInfo::dianShuZero).intValue();

        }

        return allBetCount;
    }

    /**
     * Casts the raw entry value. A non-Integer value throws ClassCastException, and a null value
     * makes zongHeSum throw NullPointerException on unboxing.
     */
    static  Integer zongHeEntryValue(final Map.Entry entry) {
        return (Integer) entry.getValue();
    }
    /**
     * Binary operator for reduce; the result is auto-boxed back to Integer for the next step.
     */
    static  Integer zongHeSum(Integer sum, Integer item) {
        return sum.intValue() + item.intValue();
    }
    /**
     * Supplier passed to orElseGet; it runs only when the map has no entries.
     */
    static  Integer zongHeZero() {
        return 0;
    }
    /**
     * Mirrors the zongHe helpers, with the same cast and null rules, for the dianShu map.
     */
    static  Integer dianShuEntryValue(final Map.Entry entry) {
        return (Integer) entry.getValue();
    }
    static  Integer dianShuSum(Integer sum, Integer item) {
        return sum.intValue() + item.intValue();
    }
    static  Integer dianShuZero() {
        return 0;
    }

    public int getGameId() {
        return 1;
    }

    /**
     * The five single-stake getters share one rule: null maps to 0, so callers never have to unbox
     * a null.
     */
    public int getDanShuCoinCount() {
        return null == danShuCoinCount ? 0 : danShuCoinCount;
    }

    public int getShuangShuCoinCount() {
        return null == shuangShuCoinCount ? 0 : shuangShuCoinCount;
    }

    public int getDaCoinCount() {
        return null == daCoinCount ? 0 : daCoinCount;
    }

    public int getXiaoCoinCount() {
        return null == xiaoCoinCount ? 0 : xiaoCoinCount;
    }

    public int getBaoZiCoinCount() {
        return null == baoZiCoinCount ? 0 : baoZiCoinCount;

    }

    /**
     * Returns the stored reference, which may be null or shared with the builder's caller.
     */
    public Map<String, Integer> getZongHeCoinCountMap() {
        return zongHeCoinCountMap;
    }

    public Map<String, Integer> getDianShuCoinCountMap() {
        return dianShuCoinCountMap;
    }

    @Override
    public int getTotalCoins() {
        return getAllBetCoin();
    }

    /**
     * Unset fields stay null, which the getters and getAllBetCoin treat as zero. Setters return
     * this for chaining.
     */
    public static class DiceBetInfoBuilder {
        private Integer danShuCoinCount;

        private Integer shuangShuCoinCount;

        private Integer daCoinCount;

        private Integer xiaoCoinCount;

        private Integer baoZiCoinCount;

        private Map<String, Integer> zongHeCoinCountMap;

        private Map<String, Integer> dianShuCoinCountMap;

        public DiceBetInfoBuilder danShuCoinCount(Integer danShuCoinCount) {
            this.danShuCoinCount = danShuCoinCount;
            return this;
        }

        public DiceBetInfoBuilder shuangShuCoinCount(Integer shuangShuCoinCount) {
            this.shuangShuCoinCount = shuangShuCoinCount;
            return this;
        }

        public DiceBetInfoBuilder daCoinCount(Integer daCoinCount) {
            this.daCoinCount = daCoinCount;
            return this;
        }

        public DiceBetInfoBuilder xiaoCoinCount(Integer xiaoCoinCount) {
            this.xiaoCoinCount = xiaoCoinCount;
            return this;
        }

        public DiceBetInfoBuilder baoZiCoinCount(Integer baoZiCoinCount) {
            this.baoZiCoinCount = baoZiCoinCount;
            return this;
        }

        public DiceBetInfoBuilder zongHeCoinCountMap(Map<String, Integer> zongHeCoinCountMap) {
            this.zongHeCoinCountMap = zongHeCoinCountMap;
            return this;
        }

        public DiceBetInfoBuilder dianShuCoinCountMap(Map<String, Integer> dianShuCoinCountMap) {
            this.dianShuCoinCountMap = dianShuCoinCountMap;
            return this;
        }

        /**
         * Can be called more than once; each instance receives the same map references the builder
         * holds.
         */
        public DiceBetInfo build() {
            return new DiceBetInfo(danShuCoinCount, shuangShuCoinCount, daCoinCount, xiaoCoinCount, baoZiCoinCount, zongHeCoinCountMap, dianShuCoinCountMap);
        }
    }
}
