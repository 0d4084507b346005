/*
 * Certification status reply: three state codes, each turned into a CertState when read, and two
 * 0/1 flags for phone binding and for whether certification is needed.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertStateResponse implements Serializable {
    private static final long serialVersionUID = 3791747885322163113L;

    /**
     * A missing key leaves 0, which maps to UN_CHECK rather than UN_POST_AUTHENTICATION; only an
     * explicit -1 or an unknown code gives the latter. The same holds for alipayCert and
     * meiboCert.
     */
    @SerializedName("cert")
    private int cert;

    @SerializedName("needCert")
    private int needCert;

    @SerializedName("phone")
    private int hasBindPhone;

    @SerializedName("alipayCert")
    private int alipayCert;

    @SerializedName("meiboCert")
    private int meiboCert;

    public CertState getCertState() {
        return CertState.codeNumOf(cert);
    }

    /**
     * Only exactly 1 counts as true, and isNeedCert follows the same rule.
     */
    public boolean hasBindPhone() {
        return hasBindPhone == 1;
    }

    public boolean isNeedCert() {
        return needCert == 1;
    }

    public CertState getAlipayCertState() {
        return CertState.codeNumOf(alipayCert);
    }

    /**
     * @return 获取认证状态
     */
    public CertState getNormalCertState() {
        return CertState.codeNumOf(meiboCert);
    }
}
