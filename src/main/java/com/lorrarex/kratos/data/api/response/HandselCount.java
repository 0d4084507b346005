/*
 * Holds three counts as Gson parses them and converts them to and from RealmHandselCount. The JSON
 * carries no date or type, so getRealmData takes both from the caller. realmValueOf drops them
 * when reading a record back.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmHandselCount;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HandselCount implements Serializable{
    private static final long serialVersionUID = -4873101542728105369L;
    @SerializedName(value = "userCount")
    private int userCount;
    @SerializedName(value = "roomCount")
    private int roomCount;
    @SerializedName(value = "blueDiamond")
    private int blueDiamond;

    /**
     * Needed by Gson and by callers that fill the values through setters.
     */
    public HandselCount() {
    }

    public HandselCount(int userCount, int roomCount, int blueDiamond) {
        this.userCount = userCount;
        this.roomCount = roomCount;
        this.blueDiamond = blueDiamond;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public int getBlueDiamond() {
        return blueDiamond;
    }

    public void setBlueDiamond(int blueDiamond) {
        this.blueDiamond = blueDiamond;
    }

    /**
     * date and type pass through unchanged. The RealmHandselCount argument order is date,
     * userCount, roomCount, blueDiamond, then type.
     */
    public RealmHandselCount getRealmData(int date, int type) {
        return new RealmHandselCount(date, userCount, roomCount, blueDiamond, type);
    }

    public static HandselCount realmValueOf(RealmHandselCount realmHandselCount) {
        return new HandselCount(realmHandselCount.getUserCount(), realmHandselCount.getRoomCount(), realmHandselCount.getBlueDiamond());
    }
}
