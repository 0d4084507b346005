package com.lorrarex.kratos.live;

import com.annimon.stream.Stream;

/**
 * Whom a private live is offered to. The code is what the server is sent
 * (CreatePrivateRoomRequest).
 */
public enum PrivateLiveInviteType {
    /**
     * NORMAL is the only constant, so valueOfCode returns it for every code.
     */
    NORMAL(0);

    private final int code;

    PrivateLiveInviteType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The invite type with the given code, or NORMAL when no type has it.
     */
    public static PrivateLiveInviteType valueOfCode(int code) {
        return (PrivateLiveInviteType) Stream.of(values()).filter(InviteTypeCodePredicate.of(code)).findFirst().orElse(NORMAL);
    }

    /**
     * Match test for valueOfCode: true when the type carries the given code.
     */
    static boolean _lambda$valueOfCode$461(int code, PrivateLiveInviteType type) {
        return type.code == code;
    }
}
