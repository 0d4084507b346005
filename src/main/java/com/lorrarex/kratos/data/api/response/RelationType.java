/*
 * Enumerates the relation states between two users, each tied to the integer code used in
 * responses, and maps a code back to its constant.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum RelationType {
    UNFOLLOW(0),// 未关注
    FOLLOWED(1),// 已关注
    BLACK(2),// 黑名单
    STARFRIEND(3);// 好友

    private int code;

    RelationType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans the constants for an equal code, so 2 gives BLACK, while an unlisted code such as 5
     * gives null and the caller must check for it.
     */
    public static RelationType codeNumOf(int code) {
        return Stream.of(values())
                .filter(type -> type.code == code)
                .findFirst()
                .orElseGet(() -> null);
    }
}
