/*
 * Serializable message pairing a room id, read as an int from "rid", with a subject name read from
 * "duudle_subject"; both are exposed only through getters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PublicAnswerResponse implements Serializable {
    private static final long serialVersionUID = -1515853291444199304L;

    @SerializedName("rid")
    private int roomId;
    @SerializedName("duudle_subject")
    private String subjectName;

    public int getRoomId() {
        return roomId;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
