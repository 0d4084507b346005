/*
 * Outcome codes for creating a live room. The negative codes refuse creation, and the positive
 * ones select a streaming type.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum PreCreateLiveRoomType {
    /**
     * 冻结
     */
    FREEZE(-2),
    /**
     * 不可创建房间
     */
    CANT_CREATE(-1),
    /**
     * 腾讯推流
     */
    TENCENT(1),
    /**
     * 金山云推流
     */
    KSY(2),
    /**
     * blink推流
     */
    BLINK(4),
    /**
     * 七牛推流
     */
    QI_NIU(3),
    /**
     * zego推流
     */
    ZEGO(11);

    private int code;

    PreCreateLiveRoomType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unlike the sibling lookups, an unmatched code falls back to KSY (2) instead of null, so 0 or
     * 5 both give KSY and the result is never null. QI_NIU (3) is declared after BLINK (4), so
     * ordinal() does not follow code.
     */
    public static PreCreateLiveRoomType codeNumOf(int code) {
        return Stream.of(values()).filter(type -> type.code == code).findFirst().orElseGet(() -> KSY);
    }
}
