/*
 * Emoji categories with integer codes and a lookup that maps a code to its constant.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum  EmojiType {
    DEFAULT(0), HISTORY(1), DOWN_LOAD(2);

    private int code;

    EmojiType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns null for any code other than 0, 1 or 2.
     */
    public static EmojiType codeNumOf(int code) {
        return Stream.of(values()).filter(status -> status.getCode() == code).findFirst().orElseGet(() -> null);
    }

}
