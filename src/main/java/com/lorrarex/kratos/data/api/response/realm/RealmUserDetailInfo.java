/*
 * Caches one user's detail data locally as a Realm object keyed by id. Besides plain counters,
 * flags and a room id string, it links to other Realm objects. RealmUser, RealmUserAccount and
 * RealmWeiboInfo are single links, and RealmAlbum and RealmString items are held in RealmLists.
 * The constructor fills every field at once, and the get/set methods read or replace one field
 * each with no checks, so every value is exactly what the caller passed.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Data 说明:
 * 用户详情数据缓存到本地
 */
public class RealmUserDetailInfo extends RealmObject {

    /**
     * This is the primary key, so an update-style save replaces a cached record with the same id
     * instead of adding a second one. On a managed object it cannot be changed after creation.
     */
    @PrimaryKey
    private int id;                             //用户id
    /**
     * RealmUserAccount and RealmWeiboInfo carry primary keys of their own, independent of this id.
     * Saving this record with its links therefore writes or updates those rows by their own keys.
     */
    private RealmUser userBasicInfo;            //用户基本信息
    private int liveCount;                      //直播数
    private int liveVisibleCount;               //可见直播数
    private int followCount;                    //关注数
    private int fans;                           //粉丝
    private int relation;                       //关系
    private int otherToMineRelation;            //对方对自己的关系
    private int distance;                       //距离
    private String roomId;                      //房间号
    /**
     * On an instance made with the no-argument constructor, both RealmList fields stay null until
     * they are set. On a managed object, Realm returns a list, which may be empty.
     */
    private RealmList<RealmAlbum> userAlbum;               //相片
    private RealmUserAccount userAccount;            //账户信息
    private int status;                         //直播状态
    /**
     * Realm stores this field under the name isPopular, while its accessors are isPopular() and
     * setPopular(). Renaming the field changes the stored schema and needs a Realm migration.
     */
    private boolean isPopular;                  //是否热门主播
    private RealmList<RealmString> userCoverList;          //封面
    private boolean kickOut;                    //是否踢出
    private boolean privilegeRed;               //是否显示红点
    private RealmWeiboInfo weiboInfo;                //微博

    /**
     * Realm needs this public no-argument constructor to rebuild instances. Numbers start at 0,
     * booleans at false, and the links, lists and roomId at null.
     */
    public RealmUserDetailInfo() {
    }

    /**
     * weiboInfo is the third parameter but is assigned last. The other 17 parameters follow field
     * order. Every parameter, including any null link or list, is stored exactly as given.
     */
    public RealmUserDetailInfo(int id, RealmUser userBasicInfo, RealmWeiboInfo weiboInfo,
                               int liveCount, int liveVisibleCount, int followCount, int fans, int relation,
                               int otherToMineRelation,int distance, String roomId, RealmList<RealmAlbum> userAlbum,
                               RealmUserAccount userAccount, int status, boolean isPopular, RealmList<RealmString> userCoverList,
                               boolean kickOut, boolean privilegeRed) {
        this.id = id;
        this.userBasicInfo = userBasicInfo;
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
        this.isPopular = isPopular;
        this.userCoverList = userCoverList;
        this.kickOut = kickOut;
        this.privilegeRed = privilegeRed;
        this.weiboInfo = weiboInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RealmUser getUserBasicInfo() {
        return userBasicInfo;
    }

    /**
     * On a managed object, every setter here must run inside a Realm write transaction, or Realm
     * throws. On an unmanaged instance, setters only change the Java field.
     */
    public void setUserBasicInfo(RealmUser userBasicInfo) {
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

    public RealmList<RealmAlbum> getUserAlbum() {
        return userAlbum;
    }

    public void setUserAlbum(RealmList<RealmAlbum> userAlbum) {
        this.userAlbum = userAlbum;
    }

    public RealmUserAccount getUserAccount() {
        return userAccount;
    }

    /**
     * Replacing this link only repoints this record. The previously linked RealmUserAccount row
     * stays in the Realm unless it is deleted separately.
     */
    public void setUserAccount(RealmUserAccount userAccount) {
        this.userAccount = userAccount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isPopular() {
        return isPopular;
    }

    public void setPopular(boolean popular) {
        isPopular = popular;
    }

    public void setUserCoverList(RealmList<RealmString> userCoverList) {
        this.userCoverList = userCoverList;
    }

    public RealmList<RealmString> getUserCoverList() {
        return userCoverList;
    }

    public boolean isKickOut() {
        return kickOut;
    }

    public void setKickOut(boolean kickOut) {
        this.kickOut = kickOut;
    }

    public boolean isPrivilegeRed() {
        return privilegeRed;
    }

    public void setPrivilegeRed(boolean privilegeRed) {
        this.privilegeRed = privilegeRed;
    }

    public RealmWeiboInfo getWeiboInfo() {
        return weiboInfo;
    }

    public void setWeiboInfo(RealmWeiboInfo weiboInfo) {
        this.weiboInfo = weiboInfo;
    }
}
