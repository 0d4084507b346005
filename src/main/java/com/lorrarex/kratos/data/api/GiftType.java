/*
 * Gift currency kinds with integer codes 1 and 2, plus a lookup from a code to its constant.
 */
package com.lorrarex.kratos.data.api;

public enum GiftType {

    DIAMOND(1),

    GAME_COIN(2);

    private int code;

    GiftType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns null for an unmatched code such as 0 or 3 instead of throwing.
     */
    public static GiftType valueOfCode(int code) {
        return com.annimon.stream.Stream.of(values())
                .filter(giftType -> giftType.code == code)
                .findFirst()
                .orElseGet(() -> null);
    }
}
