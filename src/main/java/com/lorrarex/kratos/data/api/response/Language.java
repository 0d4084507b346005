/*
 * Maps integer language codes to constants, with FOLLOW_SYSTEM as the fallback for any code that
 * no constant carries.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum Language {
    CHINESE(1),
    ENGLISH(2),
    FOLLOW_SYSTEM(0);

    public int code;

    Language(int code) {
        this.code = code;
    }

    private Language setCode(int code) {
        this.code = code;
        return this;
    }

    /**
     * Returns the first constant in declaration order whose code matches, e.g. 2 gives ENGLISH.
     */
    public static Language codeNumOf(int number) {
        return Stream.of(Language.values())
                .filter(language -> language.code == number)
                .findFirst()
                .orElseGet(() -> FOLLOW_SYSTEM.setCode(number));
    }
}
