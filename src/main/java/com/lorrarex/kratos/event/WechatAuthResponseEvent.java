/*
 * Immutable carrier of an error code and a code string; neither is checked, and a null code is
 * passed through as given.
 */
package com.lorrarex.kratos.event;

/**
 * 微信授权的返回：错误码和授权 code（失败时为 null）
 */
public class WechatAuthResponseEvent {
    private final int errCode;
    private final String code;

    public WechatAuthResponseEvent(int errCode, String code) {
        this.errCode = errCode;
        this.code = code;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
