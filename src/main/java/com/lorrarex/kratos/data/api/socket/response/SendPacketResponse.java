/*
 * Describes a sent red packet as received. It extends SendRedPacketRequest, so it keeps that
 * request's fields and adds the sender id, nick, avatar, packet id, code, prompt, grade and vip.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.socket.request.SendRedPacketRequest;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendPacketResponse extends SendRedPacketRequest implements Serializable {
    private static final long serialVersionUID = -64565456448357880L;

    /**
     * The fields are public as well as exposed through getters, so callers can read or overwrite
     * them directly.
     */
    @SerializedName(value = "from_id")
    public String fromId;
    @SerializedName(value = "from_nick")
    public String fromNick;
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "redenvid")
    public String redenvid;
    /**
     * This class is not a SocketBaseResponse, so code here is a plain string with no ResponseCode
     * mapping or isSuccess check, unlike the int code in SnatchResponse.
     */
    @SerializedName(value = "code")
    public String code;
    // 提示文字
    @SerializedName(value = "prompt")
    public String prompt;
    @SerializedName(value = "grade")
    public int grade;
    @SerializedName(value = "vip")
    public int vip;

    public String getFromId() {
        return fromId;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRedenvid() {
        return redenvid;
    }

    public String getCode() {
        return code;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getGrade() {
        return grade;
    }

    public int getVip() {
        return vip;
    }
}
