/*
 * Read-only pair of a room id and a subject name, filled by Gson from "rid" and "duudle_subject".
 * Gson matches each key only exactly as written.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetDrawGuessSelectSubjectResponse implements Serializable {

    private static final long serialVersionUID = 5195835547185969745L;
    @SerializedName("rid")
    private String roomId;

    @SerializedName("duudle_subject")
    private String subjectName;

    public String getRoomId() {
        return roomId;
    }

    public String getSubjectName() {
        return subjectName;
    }

}
