/*
 * Socket response carrying a single minimum level, read from the "c" key as an int, so it is 0
 * when the key is absent.
 */
package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

public class ChangeLiveCommentLevelRestrictionSussResponse extends SocketBaseResponse {

    private static final long serialVersionUID = 7432747131423769916L;

    /**
     * 最低等级
     */
    @SerializedName("c")
    protected int minLevel;


    /**
     * 获取最低等级
     *
     * @return 最低等级
     */
    public int getMinLevel() {
        return minLevel;
    }

}
