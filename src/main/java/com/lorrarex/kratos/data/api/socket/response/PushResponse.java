/*
 * Push message whose fields Gson fills from JSON. It carries a target uri under the key "k", the
 * sender's nick and avatar, a room description, and a group of smp fields: type, title, link
 * content, sound file and a Banner. The class has only getters, so values stay as they were
 * deserialized.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.lorrarex.kratos.data.api.response.Banner;
import com.google.gson.annotations.SerializedName;

public class PushResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -7258255799195462077L;

    /**
     * 跳转的uri
     */
    @SerializedName("k")
    protected String uri;

    @SerializedName("nick")
    protected String nickName;

    @SerializedName("avatar")
    protected String avatar;

    @SerializedName("room_description")
    protected String roomDesc;

    /**
     * The JSON key is "smptype", but the field and its getter are named smpt and getSmpt.
     */
    @SerializedName("smptype")
    protected int smpt;

    @SerializedName("smptitle")
    protected String smptitle;

    @SerializedName("smplinkcontent")
    protected String smplinkcontent;

    @SerializedName("smpsoundfile")
    protected String smpsoundfile;

    @SerializedName("smpbanner")
    protected Banner smpbanner;

    public String getUri() {
        return uri;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoomDesc() {
        return roomDesc;
    }

    public int getSmpt() {
        return smpt;
    }

    public String getSmptitle() {
        return smptitle;
    }

    public String getSmplinkcontent() {
        return smplinkcontent;
    }

    public String getSmpsoundfile() {
        return smpsoundfile;
    }

    public Banner getSmpbanner() {
        return smpbanner;
    }
}
