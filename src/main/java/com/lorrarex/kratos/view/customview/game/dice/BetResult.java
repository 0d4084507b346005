/*
 * Holds one bet result as an index, a count and a total, plus an enabled flag. The constructor
 * sets the three numbers, and each field has a plain getter and setter.
 */
package com.lorrarex.kratos.view.customview.game.dice;

public class BetResult {
    private int index;
    private int count;
    private int total;
    /**
     * The constructor does not set this, so it is false until setEnabled(true) is called.
     */
    private boolean enabled;

    public BetResult(int index, int count, int total) {
        this.index = index;
        this.count = count;
        this.total = total;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
