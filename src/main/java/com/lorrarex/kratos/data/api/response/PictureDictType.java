/*
 * Picture type codes keyed by feature. There is one constant, with code 1, plus a lookup by code.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

/**
 * 用来定义图片类型 那个功能模块的配图用那个类型
 */
public enum PictureDictType {
    /**
     * 1 发现- 人气主播
     */
    POPULAR_USERS(1);

    private int code;

    PictureDictType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Any code other than 1, such as 0, returns null.
     */
    public static PictureDictType codeNumOf(int code) {
        return Stream.of(values()).filter(type -> type.code == code).findFirst().orElseGet(() -> null);
    }
}
