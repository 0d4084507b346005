/*
 * Holds per-user totals as a Realm object keyed by userId: a user count, a room count, a
 * blueDiamond amount and a dateType value. Public getters and setters wrap realmGet$ and
 * realmSet$, so on a managed instance they reach the stored row.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmHandselCount extends RealmObject {

    /**
     * userId alone is the primary key, so only one row exists per user. Counts for two different
     * dateType values under the same userId map to that same row.
     */
    @PrimaryKey
    private int userId;
    private int userCount;
    private int roomCount;
    private int blueDiamond;
    private int dateType;

    /**
     * Empty constructor required by Realm; every count, userId and dateType start at 0.
     */
    public RealmHandselCount() {
    }

    /**
     * The usual public way to set userId: there is a getUserId but no setUserId, only
     * realmSet$userId.
     */
    public RealmHandselCount(int userId, int userCount, int roomCount, int blueDiamond,
        int dateType) {
        this.userId = userId;
        this.userCount = userCount;
        this.roomCount = roomCount;
        this.blueDiamond = blueDiamond;
        this.dateType = dateType;
    }

    public int getUserCount() {
        return realmGet$userCount();
    }

    public void setUserCount(int userCount) {
        realmSet$userCount(userCount);
    }

    public int getDateType() {
        return realmGet$dateType();
    }

    public void setDateType(int dateType) {
        realmSet$dateType(dateType);
    }

    public int getRoomCount() {
        return realmGet$roomCount();
    }

    public void setRoomCount(int roomCount) {
        realmSet$roomCount(roomCount);
    }

    public int getBlueDiamond() {
        return realmGet$blueDiamond();
    }

    public void setBlueDiamond(int blueDiamond) {
        realmSet$blueDiamond(blueDiamond);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public int realmGet$blueDiamond() {
        return blueDiamond;
    }

    public int realmGet$dateType() {
        return dateType;
    }

    public int realmGet$roomCount() {
        return roomCount;
    }

    public int realmGet$userCount() {
        return userCount;
    }

    public int realmGet$userId() {
        return userId;
    }

    public void realmSet$blueDiamond(int blueDiamond) {
        this.blueDiamond = blueDiamond;
    }

    public void realmSet$dateType(int dateType) {
        this.dateType = dateType;
    }

    public void realmSet$roomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void realmSet$userCount(int userCount) {
        this.userCount = userCount;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
