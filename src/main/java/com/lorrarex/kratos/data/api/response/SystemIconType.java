/*
 * Maps an integer icon code to a constant, with NONE as the fallback.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum SystemIconType {
    HOME_TAB_ICON(2),
    LIKE_ICON(1),
    NONE(-1);

    private int code;

    SystemIconType(int codeNum) {
        this.code = codeNum;
    }

    public int getCode() {
        return code;
    }

    /**
     * Searches values() in order; for example, 2 gives HOME_TAB_ICON, while 0 or any other
     * unlisted code gives NONE.
     */
    public static SystemIconType codeNumOf(int code) {
        return Stream.of(SystemIconType.values())
                .filter(systemIconType -> systemIconType.code == code).findFirst()
                .orElseGet(() -> NONE);
    }
}
