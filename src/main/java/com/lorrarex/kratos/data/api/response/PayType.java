/*
 * Payment channel codes 0, 1 and 2, with a lookup from code to constant.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum PayType {
    NOT_CASE(0),
    ALIPAY_OR_WECHAT(1),
    APPSTORE(2);

    private int code;

    PayType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans the constants in order. An unknown code such as 5 returns null, so callers must check
     * the result for null.
     */
    public static PayType codeNumOf(int code) {
        return Stream.of(values()).filter(type -> type.code == code).findFirst().orElseGet(() -> null);
    }
}
