/*
 * Read-only data holder whose fields Gson fills from the JSON keys gid, local_id and ctime. The
 * getters return those values unchanged, and this class has no setters.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class GroupChatSentResponse extends SocketBaseResponse {
    private static final long serialVersionUID = 2015216946031793931L;
    @SerializedName("gid")
    protected int gid;
    @SerializedName("local_id")
    protected String localId;
    @SerializedName("ctime")
    protected long createTime;

    public GroupChatSentResponse() {
        super();
    }

    public int getGid() {
        return gid;
    }

    public String getLocalId() {
        return localId;
    }

    public long getCreateTime() {
        return createTime;
    }
}
