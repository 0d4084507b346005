/*
 * Holds a user's profile detail as parsed by Gson and converts it to and from the Realm storage
 * type RealmUserDetailInfo. getRealmData and getRealmDataPopular copy the mapped fields into a new
 * Realm object. They turn the album and cover lists into RealmLists that are empty rather than
 * null. realmValueOf goes the other way, rebuilding plain lists. These conversions and clone all
 * pass through the single all-fields constructor, so gameId and gameName, which it does not take,
 * move only through their setters or Gson. userBasicInfo must be non-null before either Realm
 * conversion, because its user id is read there.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.response.realm.RealmAlbum;
import com.lorrarex.kratos.data.api.response.realm.RealmString;
import com.lorrarex.kratos.data.api.response.realm.RealmUserDetailInfo;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserDetailInfo implements Serializable {
    private static final long serialVersionUID = 2051355973414411218L;

    @SerializedName(value = "userBasicInfo")
    private User userBasicInfo;

    @SerializedName(value = "weiboInfo")
    private WeiboInfo weiboInfo;
    @SerializedName(value = "liveCount")
    private int liveCount;
    @SerializedName(value = "liveVisibleCount")
    private int liveVisibleCount;
    @SerializedName(value = "followCount")
    private int followCount;
    @SerializedName(value = "fans")
    private int fans;
    @SerializedName(value = "relation")
    private int relation;
    @SerializedName(value = "otherToMineRelation")
    private int otherToMineRelation;
    @SerializedName(value = "distance")
    private int distance;
    @SerializedName(value = "roomId")
    private String roomId;
    /**
     * Each Album is converted with Album.getRealmData when stored, and a null list here is stored
     * as an empty RealmList.
     */
    @SerializedName(value = "userAlbum")
    private List<Album> userAlbum;
    @SerializedName(value = "userAccount")
    private UserAccount userAccount;
    @SerializedName(value = "status")
    private int status;
    /**
     * Each string is wrapped in a RealmString when stored and unwrapped again by realmValueOf.
     */
    @SerializedName(value = "userCoverList")
    private List<String> userCoverList;
    /**
     * getRealmData and getRealmDataPopular do not pass remind into the Realm object, and
     * realmValueOf always rebuilds it as false, so it lasts only in memory and through clone.
     */
    @SerializedName(value = "remind")
    private boolean remind;

    // 收到别人的踢人状态
    @SerializedName(value = "kickOut")
    private boolean kickOut;


    @SerializedName(value = "gameId")
    private int gameId;
    @SerializedName(value = "gameName")
    private String gameName;
    /**
     * Has a getter but no setter, so it is filled only by Gson or the constructor.
     */
    @SerializedName(value = "privilegeRed")
    private boolean privilegeRed;


    public boolean isPrivilegeRed() {
        return privilegeRed;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public User getUserBasicInfo() {

        return userBasicInfo;
    }

    public void setUserBasicInfo(User userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(int liveCount) {
        this.liveCount = liveCount;
    }

    public int getLiveVisibleCount() {
        return liveVisibleCount;
    }

    public void setLiveVisibleCount(int liveVisibleCount) {
        this.liveVisibleCount = liveVisibleCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getOtherToMineRelation() {
        return otherToMineRelation;
    }

    public void setOtherToMineRelation(int otherToMineRelation) {
        this.otherToMineRelation = otherToMineRelation;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public List<Album> getUserAlbum() {
        return userAlbum;
    }

    public void setUserAlbum(List<Album> userAlbum) {
        this.userAlbum = userAlbum;
    }

    public UserAccount getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isKickOut() {
        return kickOut;
    }

    public void setKickOut(boolean kickOut) {
        this.kickOut = kickOut;
    }

    public List<String> getUserCoverList() {
        return userCoverList;
    }

    /**
     * Assigns each argument straight to its field, keeping the caller's list references rather
     * than copying them; gameId and gameName are not parameters and stay 0 and null until set.
     */
    public UserDetailInfo(User userBasicInfo,
                          WeiboInfo weiboInfo, int liveCount, int liveVisibleCount,
                          int followCount, int fans, int relation, int otherToMineRelation,
                          int distance, String roomId, List<Album> userAlbum,
                          UserAccount userAccount, int status, List<String> userCoverList, boolean kickOut, boolean remind, boolean privilegeRed) {
        this.userBasicInfo = userBasicInfo;
        this.weiboInfo = weiboInfo;
        this.liveCount = liveCount;
        this.liveVisibleCount = liveVisibleCount;
        this.followCount = followCount;
        this.fans = fans;
        this.relation = relation;
        this.otherToMineRelation = otherToMineRelation;
        this.distance = distance;
        this.roomId = roomId;
        this.userAlbum = userAlbum;
        this.userAccount = userAccount;
        this.status = status;
        this.userCoverList = userCoverList;
        this.kickOut = kickOut;
        this.remind = remind;
        this.privilegeRed = privilegeRed;
    }

    public RealmUserDetailInfo getRealmData() {
        // Built even when userAlbum is null, so the Realm object always receives a non-null list,
        // possibly empty.
        RealmList<RealmAlbum> realmAlbums = new RealmList<>();

        if (userAlbum != null) Stream.of(userAlbum)
                .forEach(album -> realmAlbums.add(album.getRealmData()));

        RealmList<RealmString> realmUserCoverList = new RealmList<>();

        if (userCoverList != null) Stream.of(userCoverList)
                .forEach(cover -> realmUserCoverList.add(new RealmString(cover)));

        // userBasicInfo.getUserId() is used twice: as the first argument and as the id handed to
        // weiboInfo.getRealmData. A null userBasicInfo throws NullPointerException here, while a
        // null weiboInfo or userAccount becomes a null argument. The literal false after status is
        // what sets this apart from getRealmDataPopular.
        return new RealmUserDetailInfo(userBasicInfo.getUserId(),
                userBasicInfo.getRealmData(),
                weiboInfo == null ? null : weiboInfo.getRealmData(userBasicInfo.getUserId()),
                liveCount, liveVisibleCount, followCount, fans, relation,
                otherToMineRelation, distance, roomId, realmAlbums, userAccount != null ? userAccount.getRealmData() : null, status, false, realmUserCoverList, kickOut, privilegeRed
        );
    }

    /**
     * Same conversion as getRealmData except that true is passed for the boolean after status, so
     * two calls on one object give Realm objects that match in every other argument.
     */
    public RealmUserDetailInfo getRealmDataPopular() {
        RealmList<RealmAlbum> realmAlbums = new RealmList<>();

        if (userAlbum != null) Stream.of(userAlbum)
                .forEach(album -> realmAlbums.add(album.getRealmData()));

        RealmList<RealmString> realmUserCoverList = new RealmList<>();

        if (userCoverList != null) Stream.of(userCoverList)
                .forEach(cover -> realmUserCoverList.add(new RealmString(cover)));

        return new RealmUserDetailInfo(userBasicInfo.getUserId(),
                userBasicInfo.getRealmData(),
                weiboInfo == null ? null : weiboInfo.getRealmData(userBasicInfo.getUserId()),
                liveCount, liveVisibleCount, followCount, fans, relation,
                otherToMineRelation, distance, roomId, realmAlbums, userAccount != null ? userAccount.getRealmData() : null, status, true, realmUserCoverList, kickOut, privilegeRed
        );
    }

    /**
     * Null album or cover lists in storage come back as empty ArrayLists, remind is fixed at
     * false, and gameId and gameName keep their defaults. The boolean that the two Realm
     * conversions write is not read back here.
     */
    public static UserDetailInfo realmValueOf(RealmUserDetailInfo realmValue) {
        ArrayList<Album> album = new ArrayList<>();

        if (realmValue.getUserAlbum() != null) Stream.of(realmValue.getUserAlbum())
                .forEach(realmAlbum -> album.add(Album.realmValueOf(realmAlbum)));

        ArrayList<String> cover = new ArrayList<>();

        if (realmValue.getUserCoverList() != null) Stream.of(realmValue.getUserCoverList())
                .forEach(realmCover -> cover.add(realmCover.getValue()));

        return new UserDetailInfo(User.realmValueOf(realmValue.getUserBasicInfo()),
                WeiboInfo.realmValueOf(realmValue.getWeiboInfo()), realmValue.getLiveCount(), realmValue.getLiveVisibleCount(),
                realmValue.getFollowCount(), realmValue.getFans(), realmValue.getRelation(),
                realmValue.getOtherToMineRelation(), realmValue.getDistance(), realmValue.getRoomId(),
                album, UserAccount.realmValueOf(realmValue.getUserAccount()), realmValue.getStatus(), cover, realmValue.isKickOut(), false, realmValue.isPrivilegeRed()
        );
    }

    /**
     * Clones userBasicInfo when present but shares weiboInfo, userAccount and both lists with this
     * object, so a change to a shared list through one object shows through the other; the copy
     * has gameId 0 and gameName null.
     */
    @Override
    public UserDetailInfo clone() {
        return new UserDetailInfo(userBasicInfo != null ? userBasicInfo.clone() : null,
                weiboInfo, liveCount,
                liveVisibleCount, followCount, fans,
                relation, otherToMineRelation, distance,
                roomId, userAlbum, userAccount,
                status, userCoverList, kickOut,
                remind, privilegeRed
        );
    }

    /**
     * Prints only some of the fields: weiboInfo, status, userCoverList, the game fields and
     * privilegeRed are left out, and a null userBasicInfo prints as nothing after
     * "userBasicInfo=".
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UserDetailInfo{");
        sb.append("userBasicInfo=").append(userBasicInfo != null ? userBasicInfo.toString() : "");
        sb.append(", liveCount=").append(liveCount);
        sb.append(", liveVisibleCount=").append(liveVisibleCount);
        sb.append(", followCount=").append(followCount);
        sb.append(", fans=").append(fans);
        sb.append(", relation=").append(relation);
        sb.append(", otherToMineRelation=").append(otherToMineRelation);
        sb.append(", distance=").append(distance);
        sb.append(", roomId='").append(roomId).append('\'');
        sb.append(", userAlbum=").append(userAlbum);
        sb.append(", userAccount=").append(userAccount);
        sb.append(", remind=").append(remind);
        sb.append(", kickOut=").append(kickOut);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Gson reads and writes the field directly, so this getter's name has no effect on JSON
     * mapping.
     */
    public boolean getRemind() {
        return remind;
    }

    public void setRemind(boolean b) {
        this.remind = b;
    }

    public WeiboInfo getWeiboInfo() {
        return weiboInfo;
    }

    public void setWeiboInfo(WeiboInfo weiboInfo) {
        this.weiboInfo = weiboInfo;
    }
}
