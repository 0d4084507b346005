/*
 * Carries one CertState value for the normal real-name check; the field is never reassigned after
 * construction, though it is not declared final.
 */
package com.lorrarex.kratos.event;

import com.lorrarex.kratos.data.api.response.CertState;

/**
 * 普通实名认证的状态改变Event
 */

public class NormalAuthStateChangeEvent {

    private CertState normalCertState;

    public NormalAuthStateChangeEvent(CertState normalCertState) {
        this.normalCertState = normalCertState;
    }

    public CertState getNormalCertState() {
        return normalCertState;
    }
}
