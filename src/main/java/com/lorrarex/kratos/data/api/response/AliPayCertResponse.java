/*
 * Carries the server's phone-binding flag from a certification reply, read from the JSON key
 * "phone".
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AliPayCertResponse implements Serializable {

    private static final long serialVersionUID = -1646550220950552779L;

    @SerializedName("phone")
    private int hasBindPhone;

    /**
     * Only exactly 1 counts as bound; 0, any other number, or a missing key (which leaves the int
     * at 0) all give false.
     */
    public boolean hasBindPhone() {
        return hasBindPhone == 1;
    }
}
