/*
 * Maps integer use-status codes to constants. USING is declared first even though its code is 1.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum LiveThemeUseStatus {
    USING(1), // 使用中
    NONE(0);  // 未使用
    private int code;

    LiveThemeUseStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
    // 找不到对应 code 时返回 NONE
    public static LiveThemeUseStatus codeNumOf(int code) {
        // Matching is by code, not by ordinal, so codeNumOf(1) gives USING even though USING has
        // ordinal 0.
        return Stream.of(values())
                .filter(v -> v.getCode() == code)
                .findFirst().orElseGet(() -> LiveThemeUseStatus.NONE);
    }
}
