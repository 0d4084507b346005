/*
 * Single-method contract for anything that reports a total coin count as an int.
 */
package com.lorrarex.kratos.game.SlotMachine;

public interface TotalCoinsProvider {
    int getTotalCoins();
}
