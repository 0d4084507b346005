/*
 * Gson fills the nested AtpubMessageResponse from "content" and the room id, an int here, from
 * "rid"; the class only returns them.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 公屏@私屏返回的 推送信息
 */

public class PushAtPubMessageResponse implements Serializable {

    private static final long serialVersionUID = 6301783321355334219L;


    @SerializedName("content")
    private AtpubMessageResponse content;

    @SerializedName("rid")
    private int rid;

    public AtpubMessageResponse getContent() {
        return content;
    }

    public int getRid() {
        return rid;
    }
}
