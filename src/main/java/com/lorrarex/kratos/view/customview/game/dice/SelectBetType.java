package com.lorrarex.kratos.view.customview.game.dice;

/**
 * The kinds of bet a DiceBet carries; placeBet handles OTHER separately and treats SUM and POINT
 * alike.
 */
public enum SelectBetType {
    SUM,
    POINT,
    OTHER,
}
