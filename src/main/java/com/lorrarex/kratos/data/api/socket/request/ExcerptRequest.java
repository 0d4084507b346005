/*
 * Base socket request for excerpt messages. It sets the EXCERPT type tag and stores the send-type
 * and excerpt-type enum codes, and subclasses fill the user and room ids through protected fields.
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExcerptRequest implements Serializable {
    private static final long serialVersionUID = 438821344771683240L;
    @SerializedName("t")
    private final String type = MessageType.EXCERPT.getContent();
    @SerializedName("uid")
    protected Integer userId;
    @SerializedName("rid")
    protected String roomId;
    @SerializedName("bt")
    protected int excerptType;
    @SerializedName("p")
    protected int excerptSendType;

    private ExcerptRequest() {

    }

    /**
     * Stores codes, not enums, so ROOM and DRAW_GUESS become p=1 and bt=1.
     */
    public ExcerptRequest(ExcerptSendType sendType, ExcerptType excerptType) {
        this.excerptSendType = sendType.getCode();
        this.excerptType = excerptType.getCode();
    }
}
