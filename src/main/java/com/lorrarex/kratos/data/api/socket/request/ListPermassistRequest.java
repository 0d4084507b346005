/*
 * Socket request tagged LIST_PERMASSIST with no payload beyond the type tag, so its serialized
 * form holds only "t".
 */
package com.lorrarex.kratos.data.api.socket.request;

import com.lorrarex.kratos.data.api.socket.MessageType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListPermassistRequest implements Serializable {
    private static final long serialVersionUID = -6108467115807577238L;
    @SerializedName("t")
    private final String type = MessageType.LIST_PERMASSIST.getContent();
}
