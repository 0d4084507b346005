/*
 * Maps an integer platform code, 1 or 2, to IOS or ANDROID.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum SystemType {

    IOS(1),
    ANDROID(2);

    private int code;

    SystemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unlike the sibling lookups, this returns null rather than a fallback constant for an unknown
     * code such as 0.
     */
    public static SystemType codeNumOf(int code) {
        return Stream.of(SystemType.values())
                .filter(type -> type.code == code).findFirst()
                .orElseGet(() -> null);
    }
}
