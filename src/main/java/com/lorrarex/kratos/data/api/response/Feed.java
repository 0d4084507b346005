/*
 * Holds one room entry of a feed as Gson reads it from the server's JSON, and moves it to and from
 * the Realm cache. getRealmData copies the fields into a RealmFeed, wrapping each string list in a
 * RealmList of RealmString and storing a null videoStatus as 0. The overload taking a FeedType
 * also keeps the hot, recent and following flags of an earlier cached record and sets the flag for
 * the given type. realmValueOf goes the other way through the nested Builder, whose createFeed
 * calls the long positional constructor. Fields that neither the Builder nor RealmFeed carry, such
 * as isVoice, bufferTimeMax, the cover detail list and the screenshot uri, are lost on a trip
 * through the cache.
 */
package com.lorrarex.kratos.data.api.response;

import com.annimon.stream.Stream;
import com.lorrarex.kratos.data.api.FeedType;
import com.lorrarex.kratos.data.api.response.realm.RealmFeed;
import com.lorrarex.kratos.data.api.response.realm.RealmString;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutable object: the constructor and setters store list and User references as given, so a Feed
 * shares them with whoever passed them in, and clone shares them as well.
 */
public class Feed implements Serializable, Cloneable {

    /**
     * Fixed stream id for Java serialization; changing it makes instances written under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -8513025059006279048L;

    /**
     * Each SerializedName value is the JSON key Gson matches, so the Java field can be renamed
     * freely but the annotation value must keep matching what the server sends.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("roomId")
    private String roomId;

    /**
     * Set only by Gson or setIsVoice; the Builder, the constructor and both Realm conversions
     * leave it out, so a Feed rebuilt by realmValueOf has 0 here.
     */
    @SerializedName("isVoice")
    private int isVoice;

    @SerializedName("roomOwnerId")
    private int roomOwnerId;

    @SerializedName("roomDescription")
    private String roomDescription;

    /**
     * The JSON key roomCover lands in coverImageUrl, which is the value both Realm conversions
     * store and read back.
     */
    @SerializedName("roomCover")
    private String coverImageUrl;

    @SerializedName("status")
    private int status;

    /**
     * Kept as the raw int code; getRoomType maps it through LiveRoomType.codeNumOf, while
     * setRoomType, the Builder and the Realm copy all use the int.
     */
    @SerializedName("roomType")
    private int roomType;

    @SerializedName("userCount")
    private int userCount;


    @SerializedName("currentUserCount")
    private int currentUserCount;

    @SerializedName("gameId")
    private int gameId;

    @SerializedName("likeCount")
    private int likeCount;

    /**
     * Has no SerializedName, so Gson would match it by the field name itself; it is not part of
     * the Realm copy, and the initializer gives true to every Feed built through the constructor,
     * including those from realmValueOf.
     */
    private boolean isFirstPage = true;

    @SerializedName("gameName")
    private String gameName;

    @SerializedName("userBasicInfo")
    private User userBasicInfo;



    @SerializedName("sdkType")
    private int sdkType;

    @SerializedName("videoServerType")
    private int videoServerType;


    @SerializedName("distance")
    private int distance;

    @SerializedName("location")
    private String location;

    /**
     * Stored as given; the Realm copy wraps each entry in its own RealmString, and realmValueOf
     * unwraps them back in the same order.
     */
    @SerializedName("avatars")
    private List<String> avatars;

    @SerializedName("roomCoverList")
    private List<String> roomCoverList;

    /**
     * Set only by Gson or setRoomCoverDetailList; neither Realm conversion carries it, so it is
     * null on a Feed rebuilt from the cache.
     */
    @SerializedName("roomCoverDetailList")
    private List<RoomCoverDetail> roomCoverDetailList;

    @SerializedName("createTime")
    private long createTime;

    /**
     * Local flag changed through setFinish; it is not written to Realm, and it is false on any
     * Feed made by the constructor.
     */
    private boolean isFinish;

    /**
     * The JSON key path maps to rtmpPath, which keeps that name in the Builder and in the Realm
     * copy.
     */
    @SerializedName("path")
    private String rtmpPath;

    /**
     * 游戏预设id
     */
    @SerializedName("gamePreSettingId")
    private int gamePreSettingId;

    /**
     * 视频 vid
     */
    @SerializedName("vid")
    private String vid;

    /**
     * 视频 fileId
     */
    @SerializedName("fileId")
    private String fileId;

    /**
     * 在线直播封面刷新状态
     */
    @SerializedName("roomCoverRefreshStatus")
    private int roomCoverRefreshStatus;

    /**
     * 视频是否可见
     */
    @SerializedName("visible")
    private int visible;

    /**
     * 录播回放是否删除
     */
    @SerializedName("vodDeleted")
    private int vodDeleted;

    /**
     * 录播聊天记录总数
     */
    @SerializedName("userCommentCount")
    private int userCommentCount;

    /**
     * 房主录播视频地址
     */
    @SerializedName("ownerVideoUrl")
    private String ownerVideoUrl;

    /**
     * 录播视频时长, 单位秒
     */
    @SerializedName("durationInSecond")
    private int durationInSecond;

    /**
     * 录播最后更新时间
     */
    @SerializedName("updateTime")
    private long updateTime;

    @SerializedName("currentUserRbCount")
    private int currentUserRbCount;


    /**
     * Readable only through getBufferTimeMax: there is no setter and no Builder or Realm slot, so
     * only Gson fills it and a Feed rebuilt from the cache reads 0.
     */
    @SerializedName("bufferTimeMax")
    private int bufferTimeMax;



    /**
     * 房主是否被关注
     */
    @SerializedName("followRoomOwner")
    private boolean followRoomOwner;

    /**
     * 房主蓝钻数量
     */
    @SerializedName("ownerBlueDiamondNum")
    private int ownerBlueDiamondNum;

    /**
     * 录播视频状态, 可为 null
     */
    @SerializedName("videoStatus")
    private Integer videoStatus;

    @SerializedName("hotScore")
    private int hotScore;

    @SerializedName("gameBetLowerBound")
    private int gameBetLowerBound;

    @SerializedName("gameBetUpperBound")
    private int gameBetUpperBound;

    @SerializedName("betType")
    private int betType;


    /**
     * Filled only through setShowCoverUri and never sent to Realm; without SerializedName, Gson
     * would use the field name as its key.
     */
    private String showCoverUri;

    /**
     * The JSON key ss maps to this field; like bufferTimeMax it has a getter only and is not kept
     * in the Realm copy.
     */
    @SerializedName("ss")
    private String liveScreenshotUri;


    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public int getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(int isVoice) {
        this.isVoice = isVoice;
    }

    public int getSdkType() {
        return sdkType;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public int getVideoServerType() {
        return videoServerType;
    }

    public void setVideoServerType(int videoServerType) {
        this.videoServerType = videoServerType;
    }

    /**
     * Returns the stored User, which may be null; both Realm conversions check for null before
     * converting it.
     */
    public User getUserBasicInfo() {
        return userBasicInfo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Collects values one setter at a time, each returning the Builder so calls chain; it has one
     * field for each of the constructor's 39 parameters, and any value never set keeps its Java
     * default of 0, false or null.
     */
    public static class Builder {
        private int id;
        private String roomId;
        private int roomOwnerId;
        private String roomDescription;
        private String coverImageUrl;
        private int status;
        private int roomType;
        private String location;
        private int userCount;


        private int currentUserCount;
        private int gameId;
        private int likeCount;
        private String gameName;
        private User userBasicInfo;
        private List<String> avatars;
        private List<String> roomCoverList;
        private long createTime;
        private String rtmpPath;
        private int gamePreSettingId;
        private String vid;
        private String fileId;
        private int roomCoverRefreshStatus;
        private int visible;
        private int vodDeleted;
        private int userCommentCount;
        private String ownerVideoUrl;
        private int durationInSecond;
        private long updateTime;
        private int currentUserRbCount;
        private boolean followRoomOwner;
        private int ownerBlueDiamondNum;
        /**
         * Boxed like the Feed field, so a null status passes unchanged into the built Feed.
         */
        private Integer videoStatus;
        private int hotScore;
        private int gameBetLowerBound;
        private int gameBetUpperBound;
        private int distance;
        private int betType;
        private int sdkType;
        private int videoServerType;

        public Builder setSdkType(int sdkType) {
            this.sdkType = sdkType;
            return this;
        }

        public Builder setVideoServerType(int videoServerType) {
            this.videoServerType = videoServerType;
            return this;
        }

        public Builder setGamePreSettingId(int gamePreSettingId) {
            this.gamePreSettingId = gamePreSettingId;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder setFileId(String fileId) {
            this.fileId = fileId;
            return this;
        }

        public Builder setRoomCoverRefreshStatus(int roomCoverRefreshStatus) {
            this.roomCoverRefreshStatus = roomCoverRefreshStatus;
            return this;
        }

        public Builder setVisible(int visible) {
            this.visible = visible;
            return this;
        }

        public Builder setVodDeleted(int vodDeleted) {
            this.vodDeleted = vodDeleted;
            return this;
        }

        public Builder setUserCommentCount(int userCommentCount) {
            this.userCommentCount = userCommentCount;
            return this;
        }

        public Builder setOwnerVideoUrl(String ownerVideoUrl) {
            this.ownerVideoUrl = ownerVideoUrl;
            return this;
        }

        public Builder setDurationInSecond(int durationInSecond) {
            this.durationInSecond = durationInSecond;
            return this;
        }

        public Builder setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
            return this;
        }

        public Builder setCurrentUserRbCount(int currentUserRbCount) {
            this.currentUserRbCount = currentUserRbCount;
            return this;
        }

        public Builder setFollowRoomOwner(boolean followRoomOwner) {
            this.followRoomOwner = followRoomOwner;
            return this;
        }

        public Builder setOwnerBlueDiamondNum(int ownerBlueDiamondNum) {
            this.ownerBlueDiamondNum = ownerBlueDiamondNum;
            return this;
        }

        public Builder setVideoStatus(Integer videoStatus) {
            this.videoStatus = videoStatus;
            return this;
        }

        public Builder setHotScore(int hotScore) {
            this.hotScore = hotScore;
            return this;
        }

        public Builder setGameBetLowerBound(int gameBetLowerBound) {
            this.gameBetLowerBound = gameBetLowerBound;
            return this;
        }

        public Builder setGameBetUpperBound(int gameBetUpperBound) {
            this.gameBetUpperBound = gameBetUpperBound;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setRoomId(String roomId) {
            this.roomId = roomId;
            return this;
        }

        public Builder setRoomOwnerId(int roomOwnerId) {
            this.roomOwnerId = roomOwnerId;
            return this;
        }

        public Builder setRoomDescription(String roomDescription) {
            this.roomDescription = roomDescription;
            return this;
        }

        public Builder setCoverImageUrl(String coverImageUrl) {
            this.coverImageUrl = coverImageUrl;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setUserCount(int userCount) {
            this.userCount = userCount;
            return this;
        }

        public Builder setCurrentUserCount(int currentUserCount) {
            this.currentUserCount = currentUserCount;
            return this;
        }

        public Builder setLikeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        public Builder setGameId(int gameId) {
            this.gameId = gameId;
            return this;
        }

        public Builder setGameName(String gameName) {
            this.gameName = gameName;
            return this;
        }

        public Builder setUserBasicInfo(User userBasicInfo) {
            this.userBasicInfo = userBasicInfo;
            return this;
        }

        /**
         * Keeps the caller's list reference, so the caller and the built Feed end up sharing the
         * same list.
         */
        public Builder setAvatars(List<String> avatars) {
            this.avatars = avatars;
            return this;
        }

        public Builder setRoomCoverList(List<String> roomCoverList) {
            this.roomCoverList = roomCoverList;
            return this;
        }

        public Builder setCreateTime(long createTime) {
            this.createTime = createTime;
            return this;
        }

        public Builder setDistance(int distance) {
            this.distance = distance;
            return this;
        }

        public Builder setRtmpPath(String rtmpPath) {
            this.rtmpPath = rtmpPath;
            return this;
        }

        public Builder setRoomType(int roomType) {
            this.roomType = roomType;
            return this;
        }

        public Builder setBetType(int betType) {
            this.betType = betType;
            return this;
        }

        /**
         * Passes the fields by position, and many neighbours are ints, so a swap such as gameId
         * with userCount would still compile; the order must match the constructor, which puts
         * gameId before userCount, unlike RealmFeed. Calling it again yields another Feed holding
         * the same list and User references.
         */
        public Feed createFeed() {
            return new Feed(
                    id,
                    roomId,
                    roomOwnerId,
                    roomDescription, coverImageUrl,
                    roomType,
                    status,
                    gameId,
                    userCount,
                    currentUserCount,
                    likeCount,
                    gameName,
                    userBasicInfo,
                    avatars,
                    roomCoverList,
                    createTime,
                    rtmpPath,
                    gamePreSettingId,
                    vid,
                    fileId,
                    roomCoverRefreshStatus,
                    visible,
                    vodDeleted,
                    userCommentCount, ownerVideoUrl, durationInSecond, updateTime, currentUserRbCount, followRoomOwner, ownerBlueDiamondNum, videoStatus,
                    hotScore, gameBetLowerBound, gameBetUpperBound, distance, location, betType, sdkType, videoServerType);
        }
    }

    /**
     * Plain field assignment with no checks or copies: null strings, lists and User stay null,
     * while isVoice, bufferTimeMax, roomCoverDetailList, showCoverUri, liveScreenshotUri and
     * isFinish keep their defaults and isFirstPage takes its initializer value true.
     */
    public Feed(int id,
                String roomId,
                int roomOwnerId,
                String roomDescription,
                String coverImageUrl,
                int roomType,
                int status,
                int gameId,
                int userCount,
                int currentUserCount, int likeCount,
                String gameName,
                User userBasicInfo,
                List<String> avatars,
                List<String> roomCoverList,
                long createTime,
                String rtmpPath,
                int gamePreSettingId,
                String vid,
                String fileId,
                int roomCoverRefreshStatus,
                int visible,
                int vodDeleted,
                int userCommentCount,
                String ownerVideoUrl,
                int durationInSecond,
                long updateTime,
                int currentUserRbCount,
                boolean followRoomOwner,
                int ownerBlueDiamondNum,
                Integer videoStatus,
                int hotScore,
                int gameBetLowerBound,
                int gameBetUpperBound,
                int distance,
                String location,
                int betType,
                int sdkType,
                int videoServerType) {
        this.id = id;
        this.roomId = roomId;
        this.roomOwnerId = roomOwnerId;
        this.roomDescription = roomDescription;
        this.coverImageUrl = coverImageUrl;
        this.roomType = roomType;
        this.status = status;
        this.gameId = gameId;
        this.userCount = userCount;
        this.currentUserCount = currentUserCount;
        this.likeCount = likeCount;
        this.gameName = gameName;
        this.userBasicInfo = userBasicInfo;
        // The list is stored as given, not copied, so later changes to the caller's list show up
        // in this Feed.
        this.avatars = avatars;
        this.roomCoverList = roomCoverList;
        this.createTime = createTime;
        this.rtmpPath = rtmpPath;
        this.gamePreSettingId = gamePreSettingId;
        this.vid = vid;
        this.fileId = fileId;
        this.roomCoverRefreshStatus = roomCoverRefreshStatus;
        this.visible = visible;
        this.vodDeleted = vodDeleted;
        this.userCommentCount = userCommentCount;
        this.ownerVideoUrl = ownerVideoUrl;
        this.durationInSecond = durationInSecond;
        this.updateTime = updateTime;
        this.currentUserRbCount = currentUserRbCount;
        this.followRoomOwner = followRoomOwner;
        this.ownerBlueDiamondNum = ownerBlueDiamondNum;
        // May stay null here; it is replaced by 0 only in the RealmFeed copy.
        this.videoStatus = videoStatus;
        this.hotScore = hotScore;
        this.gameBetLowerBound = gameBetLowerBound;
        this.gameBetUpperBound = gameBetUpperBound;
        this.distance = distance;
        this.location = location;
        this.betType = betType;
        this.sdkType = sdkType;
        this.videoServerType = videoServerType;

    }

    public int getId() {
        return id;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    public int getStatus() {
        return status;
    }

    public int getUserCount() {
        return userCount;
    }

    public int getCurrentUserCount() {
        return currentUserCount;
    }

    public int getGameId() {
        return gameId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Returns the stored list itself, which may be null on a Feed parsed from JSON without the
     * key, but is never null on one built by realmValueOf.
     */
    public List<String> getAvatars() {
        return avatars;
    }

    public String getRtmpPath() {
        return rtmpPath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGamePreSettingId() {
        return gamePreSettingId;
    }

    public void setGamePreSettingId(int gamePreSettingId) {
        this.gamePreSettingId = gamePreSettingId;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getRoomCoverRefreshStatus() {
        return roomCoverRefreshStatus;
    }

    public void setRoomCoverRefreshStatus(int roomCoverRefreshStatus) {
        this.roomCoverRefreshStatus = roomCoverRefreshStatus;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public int getVodDeleted() {
        return vodDeleted;
    }

    public void setVodDeleted(int vodDeleted) {
        this.vodDeleted = vodDeleted;
    }

    public int getUserCommentCount() {
        return userCommentCount;
    }

    public void setUserCommentCount(int userCommentCount) {
        this.userCommentCount = userCommentCount;
    }

    public String getLiveScreenshotUri() {
        return liveScreenshotUri;
    }

    public String getOwnerVideoUrl() {
        return ownerVideoUrl;
    }

    public void setOwnerVideoUrl(String ownerVideoUrl) {
        this.ownerVideoUrl = ownerVideoUrl;
    }

    public int getDurationInSecond() {
        return durationInSecond;
    }

    public void setDurationInSecond(int durationInSecond) {
        this.durationInSecond = durationInSecond;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getCurrentUserRbCount() {
        return currentUserRbCount;
    }

    public void setCurrentUserRbCount(int currentUserRbCount) {
        this.currentUserRbCount = currentUserRbCount;
    }

    public boolean isFollowRoomOwner() {
        return followRoomOwner;
    }

    public void setFollowRoomOwner(boolean followRoomOwner) {
        this.followRoomOwner = followRoomOwner;
    }

    public int getOwnerBlueDiamondNum() {
        return ownerBlueDiamondNum;
    }

    public void setOwnerBlueDiamondNum(int ownerBlueDiamondNum) {
        this.ownerBlueDiamondNum = ownerBlueDiamondNum;
    }

    /**
     * Can return null, so unboxing the result into an int without a check throws
     * NullPointerException.
     */
    public Integer getVideoStatus() {
        return videoStatus;
    }

    public void setVideoStatus(Integer videoStatus) {
        this.videoStatus = videoStatus;
    }

    public int getHotScore() {
        return hotScore;
    }

    public void setHotScore(int hotScore) {
        this.hotScore = hotScore;
    }

    public int getGameBetLowerBound() {
        return gameBetLowerBound;
    }

    public void setGameBetLowerBound(int gameBetLowerBound) {
        this.gameBetLowerBound = gameBetLowerBound;
    }

    public int getGameBetUpperBound() {
        return gameBetUpperBound;
    }

    public void setGameBetUpperBound(int gameBetUpperBound) {
        this.gameBetUpperBound = gameBetUpperBound;
    }

    public List<String> getRoomCoverList() {
        return roomCoverList;
    }

    public void setRoomCoverList(List<String> roomCoverList) {
        this.roomCoverList = roomCoverList;
    }

    public int getBufferTimeMax() {
        return bufferTimeMax;
    }

    public void setShowCoverUri(String showCoverUri) {
        this.showCoverUri = showCoverUri;
    }

    public String getShowCoverUri() {
        return showCoverUri;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Unlike the other getters, returns the LiveRoomType chosen by codeNumOf for the stored code
     * rather than the int, so it does not mirror setRoomType, which takes the raw code.
     */
    public LiveRoomType getRoomType() {
        return LiveRoomType.codeNumOf(roomType);
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getBetType() {
        return betType;
    }

    public void setBetType(int betType) {
        this.betType = betType;
    }

    public List<RoomCoverDetail> getRoomCoverDetailList() {
        return roomCoverDetailList;
    }

    public void setRoomCoverDetailList(List<RoomCoverDetail> roomCoverDetailList) {
        this.roomCoverDetailList = roomCoverDetailList;
    }

    /**
     * Changes only this object; neither getRealmData overload writes the flag to Realm.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public boolean isFinish() {
        return isFinish;
    }

    /**
     * Builds a new RealmFeed from this Feed's fields, with the three list flags set to the union
     * of oldData's flags and the flag named by type. For example, if oldData is hot only and type
     * is RECENT, the result is hot and recent but not following; if oldData is null, only the flag
     * for type is set. A null type throws NullPointerException at the switch.
     */
    public RealmFeed getRealmData(FeedType type, RealmFeed oldData) {
        // keep the list flags already stored for this feed and add the current one
        boolean isHot = false;
        boolean isRecent = false;
        boolean isFollowing = false;
        // Only the three flags are read from oldData; every other value in the result comes from
        // this Feed.
        if (oldData != null) {
            isHot = oldData.isHot();
            isRecent = oldData.isRecent();
            isFollowing = oldData.isFollowing();
        }
        switch (type) {
            case HOT:
                isHot = true;
                break;
            case RECENT:
                isRecent = true;
                break;
            case FOLLOW:
                isFollowing = true;
                break;
            // Any other FeedType adds no flag, so the result keeps exactly the flags copied from
            // oldData, or none when oldData is null.
            default:
                break;
        }
        // A null list becomes an empty RealmList rather than null, so the cached record always has
        // a list here, with each string wrapped in its own RealmString.
        RealmList<RealmString> avatars = new RealmList<>();
        if (this.avatars != null) Stream.of(this.avatars).forEach(it -> avatars.add(new RealmString(it)));
        RealmList<RealmString> roomCoverList = new RealmList<>();
        if (this.roomCoverList != null) Stream.of(this.roomCoverList).forEach(it -> roomCoverList.add(new RealmString(it)));
        // Arguments go by position, and RealmFeed takes userCount, currentUserCount and likeCount
        // before gameId, unlike this class's constructor. The User is converted by its own
        // getRealmData, and a null videoStatus is stored as 0, so a cached 0 cannot be told apart
        // from a missing status.
        return new RealmFeed(
                id,
                roomId,
                roomOwnerId,
                roomDescription,
                coverImageUrl,
                roomType,
                status,
                userCount,
                currentUserCount,
                likeCount,
                gameId,
                gameName,
                userBasicInfo != null ? userBasicInfo.getRealmData() : null,
                isHot,
                isRecent,
                isFollowing,
                avatars,
                roomCoverList,
                createTime,
                rtmpPath,
                gamePreSettingId,
                vid,
                fileId,
                roomCoverRefreshStatus,
                visible,
                vodDeleted,
                userCommentCount,
                ownerVideoUrl,
                durationInSecond,
                updateTime,
                currentUserRbCount,
                followRoomOwner,
                ownerBlueDiamondNum,
                videoStatus == null ? 0 : videoStatus,
                hotScore,
                gameBetLowerBound,
                gameBetUpperBound,
                distance,
                location,
                betType,
                sdkType,
                videoServerType
        );
    }

    /**
     * Same conversion as the overload above, but no old record is consulted and the hot, recent
     * and following flags are all false.
     */
    public RealmFeed getRealmData() {
        RealmList<RealmString> avatars = new RealmList<>();
        if (this.avatars != null) Stream.of(this.avatars).forEach(it -> avatars.add(new RealmString(it)));
        RealmList<RealmString> roomCoverList = new RealmList<>();
        if (this.roomCoverList != null) Stream.of(this.roomCoverList).forEach(it -> roomCoverList.add(new RealmString(it)));
        return new RealmFeed(
                id,
                roomId,
                roomOwnerId,
                roomDescription,
                coverImageUrl,
                roomType,
                status,
                userCount,
                currentUserCount,
                likeCount,
                gameId,
                gameName,
                userBasicInfo != null ? userBasicInfo.getRealmData() : null,
                false,
                false,
                false,
                avatars,
                roomCoverList,
                createTime,
                rtmpPath,
                gamePreSettingId,
                vid,
                fileId,
                roomCoverRefreshStatus,
                visible,
                vodDeleted,
                userCommentCount,
                ownerVideoUrl,
                durationInSecond,
                updateTime,
                currentUserRbCount,
                followRoomOwner,
                ownerBlueDiamondNum,
                videoStatus == null ? 0 : videoStatus,
                hotScore,
                gameBetLowerBound,
                gameBetUpperBound,
                distance,
                location,
                betType,
                sdkType,
                videoServerType
        );
    }

    /**
     * Rebuilds a Feed from a cached RealmFeed through the Builder; data must not be null, because
     * the calls after the try block read it without a check. Lists come back as new ArrayLists of
     * the unwrapped strings, and are empty when the stored list is null.
     */
    public static Feed realmValueOf(RealmFeed data) {
        List<String> avatars = new ArrayList<>();
        List<String>  roomCoverUrls = new ArrayList<>();
        // Any exception while reading the Realm lists is printed and swallowed, so the Feed is
        // still built, with each list holding whatever was copied before the failure, possibly
        // nothing.
        try {
            if (data.getAvatars() != null) Stream.of(data.getAvatars()).forEach(it -> avatars.add(it.getValue()));
            if (data.getRoomCoverList() != null) Stream.of(data.getRoomCoverList()).forEach(it -> roomCoverUrls.add(it.getValue()));
        }catch (Exception e){
            e.printStackTrace();
        }

        // The Builder has no slot for isVoice, bufferTimeMax, roomCoverDetailList, showCoverUri,
        // liveScreenshotUri or isFinish, so these come back at their defaults and isFirstPage
        // comes back true; the User is rebuilt by User.realmValueOf only when the record holds
        // one.
        return new Builder().setRoomDescription(data.getRoomDescription())
                .setCoverImageUrl(data.getCoverImageUrl())
                .setRoomType(data.getRoomType())
                .setCurrentUserCount(data.getCurrentUserCount())
                .setGameId(data.getGameId())
                .setRoomId(data.getRoomId())
                .setGameName(data.getGameName())
                .setId(data.getId())
                .setRoomOwnerId(data.getRoomOwnerId())
                .setUserCount(data.getUserCount())
                .setStatus(data.getStatus())
                .setLikeCount(data.getLikeCount())
                .setUserBasicInfo(data.getUserBasicInfo() != null ? User.realmValueOf(data.getUserBasicInfo()) : null)
                .setRtmpPath(data.getRtmpPath())
                .setAvatars(avatars)
                .setCreateTime(data.getCreateTime())
                .setRoomCoverList(roomCoverUrls)
                .setGamePreSettingId(data.getGamePreSettingId())
                .setVid(data.getVid())
                .setFileId(data.getFileId())
                .setRoomCoverRefreshStatus(data.getRoomCoverRefreshStatus())
                .setVisible(data.getVisible())
                .setVodDeleted(data.getVodDeleted())
                .setUserCommentCount(data.getUserCommentCount())
                .setOwnerVideoUrl(data.getOwnerVideoUrl())
                .setDurationInSecond(data.getDurationInSecond())
                .setUpdateTime(data.getUpdateTime())
                .setCurrentUserRbCount(data.getCurrentUserRbCount())
                .setFollowRoomOwner(data.isFollowRoomOwner())
                .setOwnerBlueDiamondNum(data.getOwnerBlueDiamondNum())
                .setVideoStatus(data.getVideoStatus())
                .setHotScore(data.getHotScore())
                .setGameBetLowerBound(data.getGameBetLowerBound())
                .setGameBetUpperBound(data.getGameBetUpperBound())
                .setDistance(data.getDistance())
                .setLocation(data.getLocation())
                .setBetType(data.getBetType())
                .setSdkType(data.getSdkType())
                .setVideoServerType(data.getVideoServerType())
                .createFeed();
    }

    /**
     * Shallow copy via Object.clone: primitive fields are duplicated, but the lists, the User and
     * the strings are shared with the original, so changing a list through one copy is seen by the
     * other. The catch cannot run because the class implements Cloneable, so the result is not
     * null, and callers must cast it to Feed.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignored: the class implements Cloneable
        }
        return o;
    }
}
