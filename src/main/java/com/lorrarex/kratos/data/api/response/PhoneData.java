/*
 * Gson-mapped envelope holding a return code, a message and a PhoneDataContent payload.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class PhoneData {

    @SerializedName("returnMsg")
    private String returnMsg;
    @SerializedName("content")
    private PhoneDataContent content;
    /**
     * A primitive int, so a missing key reads 0 and looks the same as an explicit 0.
     */
    @SerializedName("returnCode")
    private int returnCode;

    public String getReturnMsg() {
        return returnMsg;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public PhoneDataContent getContent() {
        return content;
    }
}
