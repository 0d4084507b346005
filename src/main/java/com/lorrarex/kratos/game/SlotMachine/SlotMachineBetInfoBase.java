/*
 * Serializable base holding the slot map read from the "slot" JSON field, where each string key
 * maps to a list of BetItem entries.
 */
package com.lorrarex.kratos.game.SlotMachine;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SlotMachineBetInfoBase implements Serializable {
    protected static final long serialVersionUID = -7370249285956356100L;
    @SerializedName("slot")
    protected Map<String, List<BetItem>> slot;

    public Map<String, List<BetItem>> getSlot() {
        return slot;
    }

    public void setSlot(Map<String, List<BetItem>> slot) {
        this.slot = slot;
    }

    /**
     * One bet entry, whose num and coin are read from JSON fields of the same names.
     */
    public static class BetItem implements Serializable {
        @SerializedName("num")
        protected int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        @SerializedName("coin")
        protected int coin;
    }
}
