/*
 * Names the room type codes 0, 1 and 2; codeNumOf turns a stored code back into a constant.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum LiveRoomType {
    NORMAL(0),
    NORMAL_PRIVATE(1),
    PASSWORD_PRIVATE(2),;

    private int code;

    LiveRoomType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    // first type whose code matches, NORMAL if none does
    public static LiveRoomType codeNumOf(int codeNum) {
        // Scans values() in declaration order, so codeNumOf(1) gives NORMAL_PRIVATE.
        return Stream.of(values()).filter(roomType -> {
            return roomType.code == codeNum;
        }).findFirst().orElseGet(() -> NORMAL);
    }
}
