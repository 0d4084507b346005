/*
 * Stores one entry of a nearby list in Realm, pairing a string key and an indexed position with a
 * linked RealmUserDetailInfo and RealmFeed. Public getters and setters delegate to
 * realmGet$/realmSet$ accessors that read and write the fields, and toString reads through the
 * same accessors. The two linked objects are held as links to rows of their own Realm types.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class RealmNearbyData extends RealmObject {
    @PrimaryKey
    private String id;
    /**
     * Indexed so that queries filtering or sorting on position run faster; the index is not
     * unique, so two entries may share a position.
     */
    @Index
    private int indexPosition;
    private int mainId;
    /**
     * Kept as a single string; the class neither splits nor checks its contents.
     */
    private String otherIds;
    private RealmUserDetailInfo userDetailInfo;
    private RealmFeed realmFeed;

    /**
     * Takes the key first and the two linked objects last; either link may be null, and the class
     * stores and prints it as given.
     */
    public RealmNearbyData(String id, int indexPosition, int mainId, String otherIds, RealmUserDetailInfo userDetailInfo, RealmFeed realmFeed) {
        this.id = id;
        this.indexPosition = indexPosition;
        this.mainId = mainId;
        this.otherIds = otherIds;
        this.userDetailInfo = userDetailInfo;
        this.realmFeed = realmFeed;
    }

    /**
     * No-argument constructor that Realm requires to build instances when reading rows back.
     */
    public RealmNearbyData() {
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public RealmUserDetailInfo getUserDetailInfo() {
        return realmGet$userDetailInfo();
    }

    public void setUserDetailInfo(RealmUserDetailInfo userDetailInfo) {
        realmSet$userDetailInfo(userDetailInfo);
    }

    public RealmFeed getRealmFeed() {
        return realmGet$realmFeed();
    }

    public void setRealmFeed(RealmFeed realmFeed) {
        realmSet$realmFeed(realmFeed);
    }

    public int getMainId() {
        return realmGet$mainId();
    }

    public int getIndexPosition() {
        return realmGet$indexPosition();
    }

    public void setIndexPosition(int indexPosition) {
        realmSet$indexPosition(indexPosition);
    }

    public void setMainId(int mainId) {
        realmSet$mainId(mainId);
    }

    public String getOtherIds() {
        return realmGet$otherIds();
    }

    public void setOtherIds(String otherIds) {
        realmSet$otherIds(otherIds);
    }

    @Override
    public String toString() {
        // Reads every value through the realmGet$ accessors; the linked objects print through
        // their own toString, and a null link prints as the text null.
        return "RealmNearbyData{" +
                "id='" + realmGet$id() + '\'' +
                ", indexPosition=" + realmGet$indexPosition() +
                ", mainId=" + realmGet$mainId() +
                ", otherIds='" + realmGet$otherIds() + '\'' +
                ", userDetailInfo=" + realmGet$userDetailInfo() +
                ", realmFeed=" + realmGet$realmFeed() +
                '}';
    }

    public String realmGet$id() {
        return id;
    }

    public int realmGet$indexPosition() {
        return indexPosition;
    }

    public int realmGet$mainId() {
        return mainId;
    }

    public String realmGet$otherIds() {
        return otherIds;
    }

    public RealmFeed realmGet$realmFeed() {
        return realmFeed;
    }

    public RealmUserDetailInfo realmGet$userDetailInfo() {
        return userDetailInfo;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$indexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public void realmSet$mainId(int mainId) {
        this.mainId = mainId;
    }

    public void realmSet$otherIds(String otherIds) {
        this.otherIds = otherIds;
    }

    public void realmSet$realmFeed(RealmFeed realmFeed) {
        this.realmFeed = realmFeed;
    }

    public void realmSet$userDetailInfo(RealmUserDetailInfo userDetailInfo) {
        this.userDetailInfo = userDetailInfo;
    }
}
