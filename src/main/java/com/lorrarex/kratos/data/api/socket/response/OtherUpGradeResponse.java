package com.lorrarex.kratos.data.api.socket.response;

import com.google.gson.annotations.SerializedName;

/**
 * Sent to a room when another user's level rises: the level from UserLevelUpgradeResponse, with
 * that user's nickname and avatar.
 */
public class OtherUpGradeResponse extends UserLevelUpgradeResponse {
    private static final long serialVersionUID = 1L;
    /**
     * Gson rejects a class that maps one key twice, so these keys must stay apart from the
     * superclass's.
     */
    @SerializedName("nickName")
    protected String nickName;
    @SerializedName("avatar")
    protected String avatar;

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
