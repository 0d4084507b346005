package com.lorrarex.kratos.live;

import com.annimon.stream.Stream;

/**
 * How a private live is entered: by invitation only, or with a password. The code is what the
 * server is sent (CreatePrivateRoomRequest).
 */
public enum PrivateLiveType {
    NORMAL(0),
    PASS_WORD(1);

    private final int code;

    PrivateLiveType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The type with the given code, or NORMAL when no type has it.
     */
    public static PrivateLiveType valueOfCode(int code) {
        // Never returns null; any code other than 1 gives NORMAL.
        return (PrivateLiveType) Stream.of(values()).filter(LiveTypeCodePredicate.of(code)).findFirst().orElse(NORMAL);
    }

    /**
     * Match test for valueOfCode: true when the type carries the given code.
     */
    static boolean _lambda$valueOfCode$460(int code, PrivateLiveType type) {
        return type.code == code;
    }
}
