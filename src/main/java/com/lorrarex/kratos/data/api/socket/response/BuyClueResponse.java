/*
 * Socket response holding a room id and a subject description read from the "duudle_subject" key.
 * The room id is an int here, while most sibling responses keep "rid" as a String.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class BuyClueResponse extends SocketBaseResponse {

    private static final long serialVersionUID = -1954682454165103247L;


    /**
     * 房间ID
     */
    @SerializedName("rid")
    private int roomId;

    /**
     * 题目描述
     */
    @SerializedName("duudle_subject")
    private String subjectDes;

    public int getRoomId() {
        return roomId;
    }

    public String getSubjectDes() {
        return subjectDes;
    }
}
