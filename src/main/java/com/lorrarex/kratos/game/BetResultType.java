/*
 * Lists the two possible outcomes of placing a bet.
 */
package com.lorrarex.kratos.game;

public enum BetResultType {
    SUCCESS, SHOAT
}
