/*
 * Interface languages keyed by integer code, with a lookup that falls back to FOLLOW_SYSTEM.
 */
package com.lorrarex.kratos.enums;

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
     * An unmatched code such as 5 yields FOLLOW_SYSTEM with its code set to 5.
     */
    public static Language codeNumOf(int codeNum) {
        return Stream.of(Language.values())
                .filter(language -> language.code == codeNum).findFirst()
                .orElseGet(() -> FOLLOW_SYSTEM.setCode(codeNum));
    }
}
