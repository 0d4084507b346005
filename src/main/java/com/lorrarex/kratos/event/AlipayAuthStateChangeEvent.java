/*
 * Event carrying the new Alipay certification state, passed in at construction and exposed through
 * a getter with no setter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.CertState;

/**
 * 支付宝认证状态变化事件
 */

public class AlipayAuthStateChangeEvent {

    private CertState alipayCertState;

    public AlipayAuthStateChangeEvent(CertState alipayCertState) {
        this.alipayCertState = alipayCertState;
    }

    public CertState getAlipayCertState() {
        return alipayCertState;
    }
}
