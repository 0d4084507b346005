/*
 * Maps integer notice codes to constants. valueOfFromCode returns the first constant, in
 * declaration order, whose code equals the argument, and otherwise NONE. For example, 2 has no
 * constant, so valueOfFromCode(2) gives NONE.
 */
package com.lorrarex.kratos.data.api.socket;

import com.annimon.stream.Stream;

public enum NoticeType {
    /**
     * 坚决不能有混淆的CODE
     * **/
    MEMBER_EXIT(0),
    MEMBER_JOIN(1),
    GET_OWNER(3),
    CANCEL_MANAGER(4),
    GET_MANAGER(5),
    NONE(-1);
    private int code;
    private NoticeType(int code) { this.code = code; }
    public int getCode() { return this.code; }

    public static NoticeType valueOfFromCode(int code) {
        return Stream.of(values()).filter(type -> codeMatches(code, type)).findFirst().orElseGet(NoticeType::defaultType);
    }

    static boolean codeMatches(int code, NoticeType type) { return type.code == code; }
    static NoticeType defaultType() { return NONE; }
}
