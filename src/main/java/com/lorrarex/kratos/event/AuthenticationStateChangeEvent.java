/*
 * Immutable event carrying the new certification state, set once at construction and read through
 * its getter.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.CertState;

/**
 * 认证状态变化事件
 */

public class AuthenticationStateChangeEvent {

    private final CertState certState;

    public AuthenticationStateChangeEvent(CertState certState) {
        this.certState = certState;
    }

    public CertState getCertState() {
        return certState;
    }
}
