/*
 * Names card suits by numeric code and derives a suit from a card number. Card numbers form four
 * blocks of 13, and each block's index equals its suit's code.
 */
package com.lorrarex.kratos.game.blackJack;

import com.annimon.stream.Stream;

/**
 * 扑克花色
 * 0 方块
 * 1 梅花
 * 2 红心
 * 3 黑桃
 * 4 大小鬼
 */

public enum PokerType {

    /**梅花 */
    CLUB(1),
    /**方块 */
    DIAMOND(0),
    /**红心 */
    HEART(2),
    /**黑桃 */
    SPADE(3),
    /**大小鬼 */
    ERROR(-1);

    private int code;

    PokerType(int code){
        this.code = code;
    }

    public PokerType setCode(int code) {
        this.code = code;
        return this;
    }

    public int getCode() {
        return code;
    }

    /**
     * Matches against each constant's code as currently stored, so an earlier setCode call changes
     * later results. With no match, it returns ERROR with its code set to -1.
     */
    public static PokerType valueOfFromCode(int code){
        return Stream.of(PokerType.values())
                .filter(value -> value.code == code)
                .findFirst()
                .orElseGet(() -> ERROR.setCode(-1));
    }

    public static PokerType valueFromPokerNum(int pokerNum){
        // 每种花色13张牌
        if (pokerNum < 1) {
            return ERROR;
        }
        // For 27, (27 - 1) / 13 = 2, which gives HEART. 52 still gives SPADE, while 53 yields 4
        // and falls to ERROR.
        int codeNum = (pokerNum - 1)/ 13;
        switch (codeNum){
            case 0:
            return DIAMOND;

            case 1:
            return CLUB;

            case 2:
            return HEART;

            case 3:
            return SPADE;

            default:
            return ERROR;
        }
    }
}
