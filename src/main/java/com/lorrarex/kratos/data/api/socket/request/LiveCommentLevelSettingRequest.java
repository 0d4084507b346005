/*
 * Serializable socket request holding a room id and a minimum level number; Gson writes them, with
 * the SET_PUBMSG_GRADE type tag, under the short keys rid, c and t.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveCommentLevelSettingRequest implements Serializable{
    @SerializedName("t")
    private final String type = MessageType.SET_PUBMSG_GRADE.getContent();
    @SerializedName("c")
    private final int minLevelNum;
    @SerializedName("rid")
    private final String roomId;

    private static final long serialVersionUID = 8812748197983678744L;

    public LiveCommentLevelSettingRequest(int minLevelNum, String roomId) {
        this.minLevelNum = minLevelNum;
        this.roomId = roomId;
    }
}
