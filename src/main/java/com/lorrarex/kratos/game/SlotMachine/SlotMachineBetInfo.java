/*
 * Slot-machine bet record for one player, read from JSON, that answers count and coin queries over
 * the inherited slot map. Key "0" holds the compound bets: an item with num 2 carries the pairs
 * coins and an item with num 3 the three coins. Every other key holds per-symbol bets. Each cached
 * query is computed on its first call and kept in its own field, with -1 meaning not yet computed,
 * so later calls skip the scan.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class SlotMachineBetInfo extends SlotMachineBetInfoBase implements TotalCoinsProvider {
    private static final long serialVersionUID = 8959876752049618720L;
    @SerializedName("total_coins")
    private int totalCoins;

    @Override
    public int getTotalCoins() {
        return totalCoins;
    }


    /**
     * Cache for getPairsCoin: -1 until the first call, then the coin that was found or 0.
     */
    private int painrCoinCount = -1;

    /**
     * Returns 1 when the pairs bet carries coins and 0 otherwise; it is not a count of items.
     */
    int getPairsCount() {
        return getPairsCoin() > 0 ? 1 : 0;
    }

    /**
     * Scans key "0" for the first item with num 2 and returns its coin, caching it. With no slot,
     * no "0" list or no such item, it caches and returns 0.
     */
    int getPairsCoin() {
        if (painrCoinCount != -1) {
            return painrCoinCount;
        }
        if (slot != null) {
            List<BetItem> danItems = slot.get("0");
            if (danItems != null && !danItems.isEmpty()) {
                for (BetItem betInfoEntity : danItems) {
                    if (betInfoEntity != null && betInfoEntity.getNum() == 2) {
                        painrCoinCount = betInfoEntity.getCoin();
                        return betInfoEntity.getCoin();
                    }
                }
            }
        }
        painrCoinCount = 0;
        return 0;
    }


    private int threeCoinCount = -1;

    int getThreeCount() {
        return getThreeCoin() > 0 ? 1 : 0;
    }

    /**
     * Runs the same scan as getPairsCoin, but for num 3.
     */
    int getThreeCoin() {
        if (threeCoinCount != -1) {
            return threeCoinCount;
        }
        if (slot != null) {
            List<BetItem> shuangItems = slot.get("0");
            if (shuangItems != null && !shuangItems.isEmpty()) {
                for (BetItem betItems : shuangItems) {
                    if (betItems != null && betItems.getNum() == 3) {
                        threeCoinCount = betItems.getCoin();
                        return betItems.getCoin();
                    }
                }
            }
        }
        threeCoinCount = 0;
        return 0;
    }

    private int otherCoinCount = -1;

    /**
     * Returns 1 as soon as any key other than "0" has a non-empty list, and 0 otherwise; it is a
     * flag, not a total.
     */
    public int getOtherCoinCount() {
        if (otherCoinCount != -1) {
            return otherCoinCount;
        }
        if (slot != null) {
            for (Map.Entry<String, List<BetItem>> entry : slot.entrySet()) {
                if (entry != null && !"0".equals(entry.getKey())) {
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        otherCoinCount = 1;
                        return 1;
                    }
                }
            }
        }
        otherCoinCount = 0;
        return 0;
    }

    private int betCount = -1;

    /**
     * Sums the list sizes under keys other than "0"; lists of 2 and 3 items, for example, give 5.
     * Items with zero coin are counted too.
     */
    public int getBetCount() {
        if (betCount != -1) {
            return betCount;
        }
        if (slot != null) {
            betCount = 0;
            for (Map.Entry<String, List<BetItem>> entry : slot.entrySet()) {
                if (entry != null && !"0".equals(entry.getKey())) {
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        betCount += entry.getValue().size();
                    }
                }
            }
        } else {
            betCount = 0;
        }
        return betCount;
    }

    private int allBetCount = -1;

    /**
     * Counts the keys of slot, including "0", not the items under them.
     */
    public int getAllCount() {
        if (allBetCount != -1) {
            return allBetCount;
        }
        if (slot != null) {
            allBetCount = slot.size();
        } else {
            allBetCount = 0;
        }
        return allBetCount;
    }

    /**
     * Returns the first item of the first non-empty list under a key other than "0", in the map's
     * iteration order, or null when there is none. The result is not cached.
     */
    public BetItem getFirstEntity() {
        if (slot != null) {
            for (Map.Entry<String, List<BetItem>> entry : slot.entrySet()) {
                if (entry != null && !"0".equals(entry.getKey())) {
                    if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                        return entry.getValue().get(0);
                    }
                }
            }
        }
        return null;
    }

}
