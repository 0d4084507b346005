package com.lorrarex.kratos.event;

/**
 * 认证提交成功事件
 */

public class CertSubmitSussEvent {

    /**
     * No payload; the type alone signals the submit succeeded.
     */
    public CertSubmitSussEvent() {
        // do nothing
    }
}
