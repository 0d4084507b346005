/*
 * Gson-mapped wrapper holding one privacy URL, read from the "url" key.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrivacyData implements Serializable {
    private static final long serialVersionUID = 2635400088529307010L;
    @SerializedName("url")
    private String privacyUrl;

    public String getPrivacyUrl() {
        return privacyUrl;
    }

}
