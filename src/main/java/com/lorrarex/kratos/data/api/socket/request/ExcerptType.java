/*
 * Lists excerpt kinds with their wire codes. DRAW_GUESS, with code 1, is the only kind.
 */
package com.lorrarex.kratos.data.api.socket.request;

public enum ExcerptType {
    DRAW_GUESS(1);

    private final int code;

    ExcerptType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    static boolean hasCode(int code, ExcerptType predicate) {
        return predicate.code == code;
    }

    // Falls back to DRAW_GUESS when no type has the given code.
    public static ExcerptType valueOfCode(int code) {
        // With a single constant, every input resolves to DRAW_GUESS: code 1 through the filter,
        // and any other code, such as 0, through defaultType.
        return com.annimon.stream.Stream.of(values())
                .filter(excerptType -> hasCode(code, excerptType))
                .findFirst()
                .orElseGet(ExcerptType::defaultType);
    }

    static ExcerptType defaultType() {
        return DRAW_GUESS;
    }
}
