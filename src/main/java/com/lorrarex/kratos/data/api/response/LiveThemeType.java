/*
 * Converts integer theme-type codes to constants by scanning values() for an equal code.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum LiveThemeType {
    NORMAL(0),  // 正常
    ACTIVITY(1), // 活动
    FREE(2); // 免费

    public int getCode() {
        return code;
    }

    private int code;

    LiveThemeType(int code) {
        this.code = code;
    }

    // 找不到对应 code 时返回 NORMAL
    public static LiveThemeType codeNumOf(int code) {
        // Example: codeNumOf(1) gives ACTIVITY, while a negative or unknown code gives NORMAL.
        return Stream.of(values())
                .filter(v -> v.getCode() == code)
                .findFirst().orElseGet(() -> LiveThemeType.NORMAL);
    }
}
