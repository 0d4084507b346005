/*
 * Maps the integer banner user codes 0, 1 and 2 to UN_HAVE, MINE and OTHER.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum BannerUserType {

    UN_HAVE(0),
    MINE(1),
    OTHER(2);

    private int code;

    BannerUserType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Scans the values in declaration order and returns the first one whose code matches; any
     * unlisted code, such as 3 or -1, gives UN_HAVE.
     */
    public static BannerUserType codeNumOf(int code) {
        return Stream.of(BannerUserType.values())
                .filter(item -> item.code == code)
                .findFirst().orElseGet(() -> UN_HAVE);
    }
}
