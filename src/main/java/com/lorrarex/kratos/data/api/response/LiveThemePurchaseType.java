/*
 * Converts integer purchase-type codes to enum constants with a linear search over values().
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum LiveThemePurchaseType {
    FREE(0),        // 免费
    DIAMOND(1),    // 钻石
    COIN(2);  // 金币

    public int getCode() {
        return code;
    }

    private int code;

    LiveThemePurchaseType(int code) {
        this.code = code;
    }

    // 找不到对应 code 时返回 DIAMOND
    public static LiveThemePurchaseType codeNumOf(int code) {
        // For example, codeNumOf(2) matches COIN, while codeNumOf(3) matches nothing and yields
        // DIAMOND rather than FREE.
        return Stream.of(values())
                .filter(v -> v.getCode() == code)
                .findFirst().orElseGet(() -> LiveThemePurchaseType.DIAMOND);
    }
}
