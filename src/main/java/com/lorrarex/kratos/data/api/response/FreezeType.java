/*
 * Freeze target kinds keyed by integer code.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum FreezeType {
    OWNER(1), USER(2);
    private int code;

    FreezeType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static FreezeType codeNumOf(int code) {
        // Unknown codes fall back to USER rather than null: codeNumOf(1) gives OWNER, and
        // codeNumOf(5) gives USER.
        return Stream.of(values()).filter(type -> type.code == code).findFirst().orElseGet(() -> USER);
    }
}
