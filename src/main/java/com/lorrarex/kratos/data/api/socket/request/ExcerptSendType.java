/*
 * Lists excerpt send targets with their wire codes and converts a received code back, using a
 * default when nothing matches.
 */
package com.lorrarex.kratos.data.api.socket.request;

public enum ExcerptSendType {
    NORMAL(0), ROOM(1);

    private final int code;

    ExcerptSendType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    static boolean hasCode(int code, ExcerptSendType predicate) {
        return predicate.code == code;
    }

    // Falls back to NORMAL when no send type has the given code.
    public static ExcerptSendType valueOfCode(int code) {
        // Scans values() in order, so valueOfCode(1) gives ROOM and valueOfCode(0) gives NORMAL.
        // valueOfCode(-1) falls through to NORMAL as well.
        return com.annimon.stream.Stream.of(values())
                .filter(sendType -> hasCode(code, sendType))
                .findFirst()
                .orElseGet(ExcerptSendType::defaultSendType);
    }

    static ExcerptSendType defaultSendType() {
        return NORMAL;
    }
}
