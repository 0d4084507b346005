package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

/**
 * Gender codes as sent by the API: 1 male, 2 female, 0 other.
 */
public enum Gender {
    MALE(1),
    FEMALE(2),
    OTHER(0);

    /**
     * Public and mutable; codeNumOf overwrites OTHER's code, so OTHER.code is not always 0.
     */
    public int code;

    Gender(int code) {
        this.code = code;
    }

    /**
     * Mutates the shared enum constant, so it changes the value seen by every user of it.
     */
    private Gender setCode(int code) {
        this.code = code;
        return this;
    }

    // unknown codes fall back to OTHER, which then carries the given code
    public static Gender codeNumOf(int codeNum) {
        return Stream.of(Gender.values()).filter(gender -> gender.code == codeNum).findFirst()
                .orElseGet(() -> OTHER.setCode(codeNum));
    }
}
