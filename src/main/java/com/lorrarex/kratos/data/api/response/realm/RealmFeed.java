/*
 * Holds one feed room record as a Realm object keyed by the integer id. It carries room, owner,
 * game, video and counter values, a nested RealmUser, and two lists of RealmString. Values enter
 * either through the all-fields constructor, which writes the fields directly, or through the
 * public setters, each of which forwards to a matching realmSet$ method. Every public getter
 * likewise reads through its realmGet$ method. A subclass that overrides a realmGet$/realmSet$
 * pair therefore changes what the public accessor sees, while in this class each pair only reads
 * or writes its own field. No method validates, copies or derives any value.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Because the class extends RealmObject, every non-static field is a stored column. Adding,
 * renaming or retyping a field changes the Realm schema, and existing databases then need a
 * migration or a reset before they can be opened.
 */
public class RealmFeed extends RealmObject {

    @PrimaryKey
    private int id;
    //房间id
    private String roomId;
    //房间主播的用户id
    private int roomOwnerId;
    //房间的标题简介
    private String roomDescription;
    //房间封面路径
    private String coverImageUrl;
    //房间类型
    private int roomType;
    //房间状态
    private int status;
    //用户数
    private int userCount;
    //当前用户数
    private int currentUserCount;
    //赞的数量
    private int likeCount;
    //房间正在玩的游戏id
    private int gameId;
    //房间正在玩的游戏名称
    private String gameName;
    //房间主播的用户信息
    private RealmUser userBasicInfo;
    //是否热门
    private boolean isHot;
    //是否最近
    private boolean isRecent;
    //当前用户是否已关注
    private boolean isFollowing;
    //用户头像列表
    private RealmList<RealmString> avatars;
    //房间封面列表
    private RealmList<RealmString> roomCoverList;
    //房间创建时间
    private long createTime;
    //房间直播路径
    private String rtmpPath;
    //Game Setting Id
    private int gamePreSettingId;
    //录播视频id
    private String vid;
    //文件id
    private String fileId;
    //房间封面更新状态
    private int roomCoverRefreshStatus;
    //房间是否可见
    private int visible;
    //录播视频是否已删除
    private int vodDeleted;
    //评论数
    private int userCommentCount;
    //主播视频URL
    private String ownerVideoUrl;
    //视频时长（秒）
    private int durationInSecond;
    //更新时间
    private long updateTime;
    //当前用户的rb数
    private int currentUserRbCount;
    //是否关注房主
    private boolean followRoomOwner;
    //主播拥有的蓝钻数
    private int ownerBlueDiamondNum;
    //视频状态
    private int videoStatus;
    //热度分数
    private int hotScore;
    //游戏下注下界
    private int gameBetLowerBound;
    //游戏下注上界
    private int gameBetUpperBound;
    //距离
    private int distance;
    //位置
    private String location;
    /**
     * These last three int columns have no range checks anywhere in this class. Whatever int the
     * constructor or a setter passes is stored as it is, and an object from the no-arg constructor
     * holds 0 until it is set.
     */
    private int betType;
    private int sdkType;
    private int videoServerType;

    /**
     * Takes all 42 columns in the order the fields are declared. Many neighbouring int parameters
     * (roomType, status, userCount, currentUserCount, likeCount, gameId) can be swapped at a call
     * site without any compile error. Fields are assigned directly, not through realmSet$, so
     * logic added to a realmSet$ method does not run here.
     */
    public RealmFeed(int id, String roomId, int roomOwnerId, String roomDescription, String coverImageUrl, int roomType, int status, int userCount, int currentUserCount, int likeCount, int gameId, String gameName, RealmUser userBasicInfo, boolean isHot, boolean isRecent, boolean isFollowing, RealmList<RealmString> avatars, RealmList<RealmString> roomCoverList, long createTime, String rtmpPath, int gamePreSettingId, String vid, String fileId, int roomCoverRefreshStatus, int visible, int vodDeleted, int userCommentCount, String ownerVideoUrl, int durationInSecond, long updateTime, int currentUserRbCount, boolean followRoomOwner, int ownerBlueDiamondNum, int videoStatus, int hotScore, int gameBetLowerBound, int gameBetUpperBound, int distance, String location, int betType, int sdkType, int videoServerType) {
        // The id given here becomes the primary key value. Nothing compares it with ids that are
        // already stored.
        this.id = id;
        this.roomId = roomId;
        this.roomOwnerId = roomOwnerId;
        this.roomDescription = roomDescription;
        this.coverImageUrl = coverImageUrl;
        this.roomType = roomType;
        this.status = status;
        this.userCount = userCount;
        this.currentUserCount = currentUserCount;
        this.likeCount = likeCount;
        this.gameId = gameId;
        this.gameName = gameName;
        // Keeps the caller's RealmUser reference rather than a copy. A null leaves the feed
        // without owner info, and getUserBasicInfo then returns null.
        this.userBasicInfo = userBasicInfo;
        this.isHot = isHot;
        this.isRecent = isRecent;
        this.isFollowing = isFollowing;
        // Both list references are stored as passed and are not copied. Later changes the caller
        // makes to these lists show through this object, and a null is not replaced by an empty
        // list, so getAvatars and getRoomCoverList can return null.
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
        this.videoStatus = videoStatus;
        this.hotScore = hotScore;
        // The two bet bounds are stored independently, and nothing checks that the lower one is at
        // most the upper one. Passing 500 and 100 gives back exactly 500 and 100.
        this.gameBetLowerBound = gameBetLowerBound;
        this.gameBetUpperBound = gameBetUpperBound;
        this.distance = distance;
        this.location = location;
        this.betType = betType;
        this.sdkType = sdkType;
        this.videoServerType = videoServerType;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when it reads results.
     * Objects made this way start with 0, false or null in every field, including the primary key
     * id.
     */
    public RealmFeed() {
    }

    /**
     * This getter, like every public getter and setter below, goes through the realmGet$/realmSet$
     * pair for its field instead of touching the field. Overriding that pair is enough to redirect
     * the accessor.
     */
    public int getSdkType() {
        return realmGet$sdkType();
    }

    public void setSdkType(int sdkType) {
        realmSet$sdkType(sdkType);
    }

    public int getVideoServerType() {
        return realmGet$videoServerType();
    }

    public void setVideoServerType(int videoServerType) {
        realmSet$videoServerType(videoServerType);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public int getDistance() {
        return realmGet$distance();
    }

    public void setDistance(int distance) {
        realmSet$distance(distance);
    }

    /**
     * Returns the primary key. Realm rejects a change to the primary key of an object it already
     * manages, so setId is only usable before the object is stored.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getRoomId() {
        return realmGet$roomId();
    }

    public void setRoomId(String roomId) {
        realmSet$roomId(roomId);
    }

    public int getRoomOwnerId() {
        return realmGet$roomOwnerId();
    }

    public void setRoomOwnerId(int roomOwnerId) {
        realmSet$roomOwnerId(roomOwnerId);
    }

    public String getRoomDescription() {
        return realmGet$roomDescription();
    }

    public void setRoomDescription(String roomDescription) {
        realmSet$roomDescription(roomDescription);
    }

    public String getCoverImageUrl() {
        return realmGet$coverImageUrl();
    }

    public void setCoverImageUrl(String coverImageUrl) {
        realmSet$coverImageUrl(coverImageUrl);
    }

    public int getRoomType() {
        return realmGet$roomType();
    }

    public void setRoomType(int roomType) {
        realmSet$roomType(roomType);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public int getUserCount() {
        return realmGet$userCount();
    }

    public void setUserCount(int userCount) {
        realmSet$userCount(userCount);
    }

    public int getCurrentUserCount() {
        return realmGet$currentUserCount();
    }

    public void setCurrentUserCount(int currentUserCount) {
        realmSet$currentUserCount(currentUserCount);
    }

    public int getLikeCount() {
        return realmGet$likeCount();
    }

    public void setLikeCount(int likeCount) {
        realmSet$likeCount(likeCount);
    }

    public int getGameId() {
        return realmGet$gameId();
    }

    public void setGameId(int gameId) {
        realmSet$gameId(gameId);
    }

    public String getGameName() {
        return realmGet$gameName();
    }

    public void setGameName(String gameName) {
        realmSet$gameName(gameName);
    }

    /**
     * Returns the nested RealmUser by reference, so edits made to it also change this feed's owner
     * info.
     */
    public RealmUser getUserBasicInfo() {
        return realmGet$userBasicInfo();
    }

    public void setUserBasicInfo(RealmUser userBasicInfo) {
        realmSet$userBasicInfo(userBasicInfo);
    }

    /**
     * The boolean accessors drop the field's "is" prefix: isHot() reads field isHot, and setHot
     * writes it through realmSet$isHot. The same holds for isRecent/setRecent and
     * isFollowing/setFollowing. Under JavaBeans naming the properties are hot, recent and
     * following.
     */
    public boolean isHot() {
        return realmGet$isHot();
    }

    public void setHot(boolean hot) {
        realmSet$isHot(hot);
    }

    public boolean isRecent() {
        return realmGet$isRecent();
    }

    public void setRecent(boolean recent) {
        realmSet$isRecent(recent);
    }

    public boolean isFollowing() {
        return realmGet$isFollowing();
    }

    public void setFollowing(boolean following) {
        realmSet$isFollowing(following);
    }

    /**
     * Returns the stored list itself, typed as RealmList<RealmString> from the raw RealmList that
     * realmGet$avatars gives back. Elements are RealmString wrappers rather than String, and the
     * result is null if the list was never set.
     */
    public RealmList<RealmString> getAvatars() {
        return realmGet$avatars();
    }

    public void setAvatars(RealmList<RealmString> avatars) {
        realmSet$avatars(avatars);
    }

    /**
     * createTime and updateTime are the only long columns. They are returned unchanged, and this
     * class applies no unit or time zone to them.
     */
    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public String getRtmpPath() {
        return realmGet$rtmpPath();
    }

    public void setRtmpPath(String rtmpPath) {
        realmSet$rtmpPath(rtmpPath);
    }

    public int getGamePreSettingId() {
        return realmGet$gamePreSettingId();
    }

    public void setGamePreSettingId(int gamePreSettingId) {
        realmSet$gamePreSettingId(gamePreSettingId);
    }

    public String getVid() {
        return realmGet$vid();
    }

    public void setVid(String vid) {
        realmSet$vid(vid);
    }

    public String getFileId() {
        return realmGet$fileId();
    }

    public void setFileId(String fileId) {
        realmSet$fileId(fileId);
    }

    public int getRoomCoverRefreshStatus() {
        return realmGet$roomCoverRefreshStatus();
    }

    public void setRoomCoverRefreshStatus(int roomCoverRefreshStatus) {
        realmSet$roomCoverRefreshStatus(roomCoverRefreshStatus);
    }

    /**
     * visible and vodDeleted are int columns rather than boolean, so any int value round-trips
     * unchanged, not just 0 or 1.
     */
    public int getVisible() {
        return realmGet$visible();
    }

    public void setVisible(int visible) {
        realmSet$visible(visible);
    }

    public int getVodDeleted() {
        return realmGet$vodDeleted();
    }

    public void setVodDeleted(int vodDeleted) {
        realmSet$vodDeleted(vodDeleted);
    }

    public int getUserCommentCount() {
        return realmGet$userCommentCount();
    }

    public void setUserCommentCount(int userCommentCount) {
        realmSet$userCommentCount(userCommentCount);
    }

    public String getOwnerVideoUrl() {
        return realmGet$ownerVideoUrl();
    }

    public void setOwnerVideoUrl(String ownerVideoUrl) {
        realmSet$ownerVideoUrl(ownerVideoUrl);
    }

    /**
     * The value is returned exactly as stored, with no formatting applied here. A stored 125 comes
     * back as 125.
     */
    public int getDurationInSecond() {
        return realmGet$durationInSecond();
    }

    public void setDurationInSecond(int durationInSecond) {
        realmSet$durationInSecond(durationInSecond);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public int getCurrentUserRbCount() {
        return realmGet$currentUserRbCount();
    }

    public void setCurrentUserRbCount(int currentUserRbCount) {
        realmSet$currentUserRbCount(currentUserRbCount);
    }

    /**
     * followRoomOwner is a separate column from isFollowing. setFollowRoomOwner and setFollowing
     * write different fields, and nothing here keeps the two in agreement.
     */
    public boolean isFollowRoomOwner() {
        return realmGet$followRoomOwner();
    }

    public void setFollowRoomOwner(boolean followRoomOwner) {
        realmSet$followRoomOwner(followRoomOwner);
    }

    public int getOwnerBlueDiamondNum() {
        return realmGet$ownerBlueDiamondNum();
    }

    public void setOwnerBlueDiamondNum(int ownerBlueDiamondNum) {
        realmSet$ownerBlueDiamondNum(ownerBlueDiamondNum);
    }

    public int getVideoStatus() {
        return realmGet$videoStatus();
    }

    public void setVideoStatus(int videoStatus) {
        realmSet$videoStatus(videoStatus);
    }

    public int getHotScore() {
        return realmGet$hotScore();
    }

    public void setHotScore(int hotScore) {
        realmSet$hotScore(hotScore);
    }

    public int getGameBetLowerBound() {
        return realmGet$gameBetLowerBound();
    }

    /**
     * Setting one bet bound does not adjust or check the other bound.
     */
    public void setGameBetLowerBound(int gameBetLowerBound) {
        realmSet$gameBetLowerBound(gameBetLowerBound);
    }

    public int getGameBetUpperBound() {
        return realmGet$gameBetUpperBound();
    }

    public void setGameBetUpperBound(int gameBetUpperBound) {
        realmSet$gameBetUpperBound(gameBetUpperBound);
    }

    /**
     * Works like getAvatars. The raw list from realmGet$roomCoverList is handed back as
     * RealmList<RealmString>, and realmSet$roomCoverList takes a raw RealmList, so the element
     * type is not checked when the list is stored.
     */
    public RealmList<RealmString> getRoomCoverList() {
        return realmGet$roomCoverList();
    }

    public void setRoomCoverList(RealmList<RealmString> roomCoverList) {
        realmSet$roomCoverList(roomCoverList);
    }

    public int getBetType() {
        return realmGet$betType();
    }

    public void setBetType(int betType) {
        realmSet$betType(betType);
    }

    /**
     * The realmGet$ methods are public and return the fields directly, so callers can bypass the
     * typed getters. The two list methods return the raw RealmList type.
     */
    public RealmList realmGet$avatars() {
        return avatars;
    }

    public int realmGet$betType() {
        return betType;
    }

    public String realmGet$coverImageUrl() {
        return coverImageUrl;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public int realmGet$currentUserCount() {
        return currentUserCount;
    }

    public int realmGet$currentUserRbCount() {
        return currentUserRbCount;
    }

    public int realmGet$distance() {
        return distance;
    }

    public int realmGet$durationInSecond() {
        return durationInSecond;
    }

    public String realmGet$fileId() {
        return fileId;
    }

    public boolean realmGet$followRoomOwner() {
        return followRoomOwner;
    }

    public int realmGet$gameBetLowerBound() {
        return gameBetLowerBound;
    }

    public int realmGet$gameBetUpperBound() {
        return gameBetUpperBound;
    }

    public int realmGet$gameId() {
        return gameId;
    }

    public String realmGet$gameName() {
        return gameName;
    }

    public int realmGet$gamePreSettingId() {
        return gamePreSettingId;
    }

    public int realmGet$hotScore() {
        return hotScore;
    }

    public int realmGet$id() {
        return id;
    }

    public boolean realmGet$isFollowing() {
        return isFollowing;
    }

    public boolean realmGet$isHot() {
        return isHot;
    }

    public boolean realmGet$isRecent() {
        return isRecent;
    }

    public int realmGet$likeCount() {
        return likeCount;
    }

    public String realmGet$location() {
        return location;
    }

    public int realmGet$ownerBlueDiamondNum() {
        return ownerBlueDiamondNum;
    }

    public String realmGet$ownerVideoUrl() {
        return ownerVideoUrl;
    }

    public RealmList realmGet$roomCoverList() {
        return roomCoverList;
    }

    public int realmGet$roomCoverRefreshStatus() {
        return roomCoverRefreshStatus;
    }

    public String realmGet$roomDescription() {
        return roomDescription;
    }

    public String realmGet$roomId() {
        return roomId;
    }

    public int realmGet$roomOwnerId() {
        return roomOwnerId;
    }

    public int realmGet$roomType() {
        return roomType;
    }

    public String realmGet$rtmpPath() {
        return rtmpPath;
    }

    public int realmGet$sdkType() {
        return sdkType;
    }

    public int realmGet$status() {
        return status;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }

    public RealmUser realmGet$userBasicInfo() {
        return userBasicInfo;
    }

    public int realmGet$userCommentCount() {
        return userCommentCount;
    }

    public int realmGet$userCount() {
        return userCount;
    }

    public String realmGet$vid() {
        return vid;
    }

    public int realmGet$videoServerType() {
        return videoServerType;
    }

    public int realmGet$videoStatus() {
        return videoStatus;
    }

    public int realmGet$visible() {
        return visible;
    }

    public int realmGet$vodDeleted() {
        return vodDeleted;
    }

    /**
     * The realmSet$ methods assign fields with no checks. Each public setter above is a one-line
     * delegate to one of them, so a side effect added here reaches both the setter and any direct
     * realmSet$ caller, but not the constructor.
     */
    public void realmSet$avatars(RealmList avatars) {
        this.avatars = avatars;
    }

    public void realmSet$betType(int betType) {
        this.betType = betType;
    }

    public void realmSet$coverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$currentUserCount(int currentUserCount) {
        this.currentUserCount = currentUserCount;
    }

    public void realmSet$currentUserRbCount(int currentUserRbCount) {
        this.currentUserRbCount = currentUserRbCount;
    }

    public void realmSet$distance(int distance) {
        this.distance = distance;
    }

    public void realmSet$durationInSecond(int durationInSecond) {
        this.durationInSecond = durationInSecond;
    }

    public void realmSet$fileId(String fileId) {
        this.fileId = fileId;
    }

    public void realmSet$followRoomOwner(boolean followRoomOwner) {
        this.followRoomOwner = followRoomOwner;
    }

    public void realmSet$gameBetLowerBound(int gameBetLowerBound) {
        this.gameBetLowerBound = gameBetLowerBound;
    }

    public void realmSet$gameBetUpperBound(int gameBetUpperBound) {
        this.gameBetUpperBound = gameBetUpperBound;
    }

    public void realmSet$gameId(int gameId) {
        this.gameId = gameId;
    }

    public void realmSet$gameName(String gameName) {
        this.gameName = gameName;
    }

    public void realmSet$gamePreSettingId(int gamePreSettingId) {
        this.gamePreSettingId = gamePreSettingId;
    }

    public void realmSet$hotScore(int hotScore) {
        this.hotScore = hotScore;
    }

    /**
     * Writes the primary key field directly. On an object not yet stored, any int is accepted
     * here, including one equal to a stored id; uniqueness only applies once Realm writes the
     * object.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$isFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public void realmSet$isHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void realmSet$isRecent(boolean isRecent) {
        this.isRecent = isRecent;
    }

    public void realmSet$likeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void realmSet$location(String location) {
        this.location = location;
    }

    public void realmSet$ownerBlueDiamondNum(int ownerBlueDiamondNum) {
        this.ownerBlueDiamondNum = ownerBlueDiamondNum;
    }

    public void realmSet$ownerVideoUrl(String ownerVideoUrl) {
        this.ownerVideoUrl = ownerVideoUrl;
    }

    public void realmSet$roomCoverList(RealmList roomCoverList) {
        this.roomCoverList = roomCoverList;
    }

    public void realmSet$roomCoverRefreshStatus(int roomCoverRefreshStatus) {
        this.roomCoverRefreshStatus = roomCoverRefreshStatus;
    }

    public void realmSet$roomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    public void realmSet$roomId(String roomId) {
        this.roomId = roomId;
    }

    public void realmSet$roomOwnerId(int roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
    }

    public void realmSet$roomType(int roomType) {
        this.roomType = roomType;
    }

    public void realmSet$rtmpPath(String rtmpPath) {
        this.rtmpPath = rtmpPath;
    }

    public void realmSet$sdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the reference as given. Passing null clears the owner link for this feed.
     */
    public void realmSet$userBasicInfo(RealmUser userBasicInfo) {
        this.userBasicInfo = userBasicInfo;
    }

    public void realmSet$userCommentCount(int userCommentCount) {
        this.userCommentCount = userCommentCount;
    }

    public void realmSet$userCount(int userCount) {
        this.userCount = userCount;
    }

    public void realmSet$vid(String vid) {
        this.vid = vid;
    }

    public void realmSet$videoServerType(int videoServerType) {
        this.videoServerType = videoServerType;
    }

    public void realmSet$videoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    /**
     * Any int is accepted here, and the value is kept exactly, for example 2 or -1 as well as 0
     * and 1.
     */
    public void realmSet$visible(int visible) {
        this.visible = visible;
    }

    public void realmSet$vodDeleted(int vodDeleted) {
        this.vodDeleted = vodDeleted;
    }
}
