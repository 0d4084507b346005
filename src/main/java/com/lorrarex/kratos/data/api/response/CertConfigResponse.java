/*
 * Two server flags read from "showAlipay" and "showSkip"; each one stays false when its key is
 * missing from the JSON.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertConfigResponse implements Serializable {
    private static final long serialVersionUID = 1196682136892421658L;
    @SerializedName("showAlipay")
    private boolean isShowAlipay;

    @SerializedName("showSkip")
    private boolean isShowSkip;

    public boolean isShowAlipay() {
        return isShowAlipay;
    }

    public boolean isShowSkip() {
        return isShowSkip;
    }
}
