/*
 * Carries one integer doubleExp value, set once in the constructor.
 */
package com.lorrarex.kratos.event;

public class DoublePresentEvent {
    private int doubleExp;

    public DoublePresentEvent(int doubleExp) {
        this.doubleExp = doubleExp;
    }

    public int getDoubleExp() {
        return doubleExp;
    }
}
