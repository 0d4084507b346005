/*
 * Certification states keyed by the server codes -1, 0, 1 and 2, with the inline notes giving each
 * meaning.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;

public enum CertState {

    UN_POST_AUTHENTICATION(-1), //未提交认证
    UN_CHECK(0),                   //未审核
    AUTHENTICATION_SUCCESS(1),                   //认证成功
    AUTHENTICATION_FAIL(2);                   //认证失败


    private int code;

    CertState(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns the first state whose code matches; an unknown code such as 5 falls back to
     * UN_POST_AUTHENTICATION, the same result as -1.
     */
    public static CertState codeNumOf(int code) {
        return Stream.of(CertState.values())
                .filter(item -> item.code == code)
                .findFirst().orElseGet(() -> UN_POST_AUTHENTICATION);
    }
}
