/*
 * Groups three SlotBetCell entries under an id and a name, and totals or zeroes their amounts.
 */
package com.lorrarex.kratos.view.customview.game.dice;

public class SlotBet {

    /**
     * Starts as three null cells. setSlots keeps the given array by reference, and the methods
     * below read indices 0 to 2, so any replacement needs at least three entries.
     */
    private SlotBetCell[] slots = new SlotBetCell[3];

    private int id;

    private String name;

    public SlotBet(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public SlotBetCell[] getSlots() {
        return slots;
    }

    public void setSlots(SlotBetCell[] slots) {
        this.slots = slots;
    }

    /**
     * Sums only when all three cells are set; e.g. amounts 2 and 5 with one null cell give 0, not
     * 7.
     */
    public int getTotalAmount() {
        if (slots[0] != null && slots[1] != null && slots[2] != null) {
            return slots[0].getAmount() + slots[1].getAmount() + slots[2].getAmount();
        } else {
            return 0;
        }
    }

    /**
     * Zeroes the amount of each non-null cell; counts are left as they were.
     */
    public void clearAll() {
        if (slots[0] != null) {
            slots[0].setAmount(0);
        }

        if (slots[1] != null) {
            slots[1].setAmount(0);
        }

        if (slots[2] != null) {
            slots[2].setAmount(0);
        }
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /**
     * Mutable count and amount pair, both starting at 0.
     */
    public static class SlotBetCell {
        private int count;
        private int amount;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }
    }
}
