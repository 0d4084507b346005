/*
 * Holds one followed user's replay summary as Gson reads it, and converts it to and from the Realm
 * entity RealmFollowHistory. getRealmData and realmValueOf pass the same six values through
 * positional constructors. The avatar size is not among them, so it reads 0 after a round trip
 * through Realm.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.lorrarex.kratos.data.api.response.realm.RealmFollowHistory;
import java.io.Serializable;

/**
 * A followed user's replay history: total (tn) and new (nn) replay counts.
 */
public class FollowHistory implements Serializable {
    /**
     * Fixed version id for Java serialization of this object.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "tn")
    private int tn;
    @SerializedName(value = "desc")
    private String desc;
    @SerializedName(value = "nickName")
    private String nickName;
    @SerializedName(value = "nn")
    private int nn;
    @SerializedName(value = "userId")
    private int userId;
    @SerializedName(value = "avatar")
    private String avatar;
    /**
     * The constructor does not set this or avatarHeight, so they are set only by Gson or by the
     * setters.
     */
    @SerializedName(value = "avatarWidth")
    private int avatarWidth;
    @SerializedName(value = "avatarHeight")
    private int avatarHeight;

    /**
     * Sets six fields in the same order RealmFollowHistory takes them. Swapping two String
     * arguments, such as desc and nickName, would compile and silently mix the values.
     */
    public FollowHistory(int tn, String desc, String nickName, int nn, int userId, String avatar) {
        this.tn = tn;
        this.desc = desc;
        this.nickName = nickName;
        this.nn = nn;
        this.userId = userId;
        this.avatar = avatar;
    }

    public int getTn() {
        return tn;
    }

    public void setTn(int tn) {
        this.tn = tn;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNn() {
        return nn;
    }

    public void setNn(int nn) {
        this.nn = nn;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getAvatarWidth() {
        return avatarWidth;
    }

    public void setAvatarWidth(int avatarWidth) {
        this.avatarWidth = avatarWidth;
    }

    public int getAvatarHeight() {
        return avatarHeight;
    }

    public void setAvatarHeight(int avatarHeight) {
        this.avatarHeight = avatarHeight;
    }

    /**
     * Builds a new Realm entity each call from the current six values; the avatar width and height
     * are left out.
     */
    public RealmFollowHistory getRealmData() {
        return new RealmFollowHistory(tn, desc, nickName, nn, userId, avatar);
    }

    /**
     * The argument must not be null, since its getters are called without a check. The result has
     * avatarWidth and avatarHeight at 0.
     */
    public static FollowHistory realmValueOf(RealmFollowHistory realmHistory) {
        return new FollowHistory(realmHistory.getTn(), realmHistory.getDesc(), realmHistory.getNickName(),
                realmHistory.getNn(), realmHistory.getUserId(), realmHistory.getAvatar());
    }
}
