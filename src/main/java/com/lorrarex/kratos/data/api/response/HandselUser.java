/*
 * Holds one user entry with a blueDiamond value and optional User details, as Gson parses it, and
 * converts it to and from RealmHandselDateTypeUser. As with HandselCount, the caller supplies date
 * and type when storing, and they are not read back. The nested User is converted in each
 * direction only when present, so a null stays null instead of being dereferenced.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmHandselDateTypeUser;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HandselUser implements Serializable {
    private static final long serialVersionUID = 5110160188598698573L;
    @SerializedName(value = "userId")
    private int userId;
    @SerializedName(value = "blueDiamond")
    private int blueDiamond;
    /**
     * May be null, and both conversion methods check it before converting.
     */
    @SerializedName(value = "userBasicInfo")
    private User userBasicInfo;

    public HandselUser(int userId, int blueDiamond, User userBasicInfo) {
        this.userId = userId;
        this.blueDiamond = blueDiamond;
        this.userBasicInfo = userBasicInfo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getBlueDiamond() {
        return blueDiamond;
    }

    public void setBlueDiamond(int blueDiamond) {
        this.blueDiamond = blueDiamond;
    }

    public User getUserBasicInfo() {
        return userBasicInfo;
    }

    public void setUserBasicInfo(User userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    /**
     * The argument order is date, userId, blueDiamond, type, then the converted User or null.
     */
    public RealmHandselDateTypeUser getRealmData(int date, int type) {
        return new RealmHandselDateTypeUser(date, userId, blueDiamond, type, userBasicInfo != null ? userBasicInfo.getRealmData() : null);
    }

    /**
     * Reads getUserBasicInfo once to test it and once more to convert it. The date and type held
     * in the Realm record are not kept.
     */
    public static HandselUser realmValueOf(RealmHandselDateTypeUser realmHandselDateTypeUser) {
        return new HandselUser(realmHandselDateTypeUser.getUserId(), realmHandselDateTypeUser.getBlueDiamond()
                , realmHandselDateTypeUser.getUserBasicInfo() != null ? User.realmValueOf(realmHandselDateTypeUser.getUserBasicInfo()) : null);
    }
}
