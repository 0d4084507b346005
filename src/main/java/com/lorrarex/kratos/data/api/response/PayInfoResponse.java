/*
 * Holds the result of a payment order request: return and result codes with a message, the trade
 * number, the current time, and the identifiers and signature that come with the order. Every
 * field has a getter and none has a setter, so values change only through Gson parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayInfoResponse implements Serializable {
    private static final long serialVersionUID = -7106580968630722605L;
    /**
     * returnCode and resultCode are kept as separate strings, and nothing in this class combines
     * them. A caller that needs both outcomes has to read each one.
     */
    @SerializedName("returnMsg")
    private String returnMsg;
    @SerializedName("outTradeNo")
    private String outTradeNo;
    @SerializedName("resultCode")
    private String resultCode;
    /**
     * A primitive long, so it reads 0 when the key is missing.
     */
    @SerializedName("currentTime")
    private long currentTime;
    @SerializedName("tradeType")
    private String tradeType;
    @SerializedName("returnCode")
    private String returnCode;
    @SerializedName("prepayId")
    private String prepayId;
    @SerializedName("appId")
    private String appId;
    @SerializedName("mchId")
    private String mchId;
    /**
     * sign and nonceStr are stored exactly as received, and the getters return them unchanged.
     */
    @SerializedName("sign")
    private String sign;
    @SerializedName("nonceStr")
    private String nonceStr;

    public String getSign() {
        return sign;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getMchId() {
        return mchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

}
