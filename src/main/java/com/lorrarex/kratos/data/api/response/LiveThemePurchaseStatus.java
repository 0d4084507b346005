/*
 * Maps an integer purchase code of a live theme to an enum constant by scanning the constants with
 * the annimon Stream library.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum LiveThemePurchaseStatus {
    UN_BUY(0),  // 未购买
    BUY(1); // 购买

    private int code;

    LiveThemePurchaseStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
    // 找不到对应 code 时返回 BUY
    public static LiveThemePurchaseStatus codeNumOf(int code) {
        // Example: codeNumOf(0) gives UN_BUY, and codeNumOf(7) matches nothing.
        return Stream.of(values())
                .filter(v -> v.getCode() == code)
                .findFirst().orElseGet(() -> LiveThemePurchaseStatus.BUY);
    }

}
