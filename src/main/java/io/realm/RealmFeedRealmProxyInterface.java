/*
 * Declares the getter and setter pairs through which Realm reads and writes each persisted field
 * of a feed entry. Each pair uses the realmGet$ and realmSet$ prefix followed by the field name. A
 * model class implementing this interface exposes one accessor pair per stored field, so Realm can
 * route every field read and write through these methods. Scalar fields use int, long, boolean or
 * String, while list and link fields use Realm types.
 */
package io.realm;

import com.lorrarex.kratos.data.api.response.realm.RealmString;
import com.lorrarex.kratos.data.api.response.realm.RealmUser;

/**
 * Each implementer must provide every method below, so adding a persisted field means adding its
 * matching get and set pair here as well.
 */
public interface RealmFeedRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int id);
    public String realmGet$roomId();
    public void realmSet$roomId(String roomId);
    public int realmGet$status();
    public void realmSet$status(int status);
    public String realmGet$gameName();
    public void realmSet$gameName(String _gameName);
    public int realmGet$userCount();
    public void realmSet$userCount(int _userCount);
    public int realmGet$userCommentCount();
    public void realmSet$userCommentCount(int _userCommentCount);
    public String realmGet$rtmpPath();
    public void realmSet$rtmpPath(String _rtmpPath);
    public String realmGet$location();
    public void realmSet$location(String _location);
    public int realmGet$visible();
    public void realmSet$visible(int _visible);
    public int realmGet$gameId();
    public void realmSet$gameId(int _gameId);
    public int realmGet$videoServerType();
    public void realmSet$videoServerType(int _videoServerType);
    public String realmGet$fileId();
    public void realmSet$fileId(String _fileId);
    public int realmGet$durationInSecond();
    public void realmSet$durationInSecond(int _durationInSecond);
    public String realmGet$ownerVideoUrl();
    public void realmSet$ownerVideoUrl(String _ownerVideoUrl);
    public int realmGet$videoStatus();
    public void realmSet$videoStatus(int _videoStatus);
    public int realmGet$roomType();
    public void realmSet$roomType(int _roomType);
    public String realmGet$roomDescription();
    public void realmSet$roomDescription(String _roomDescription);
    public String realmGet$coverImageUrl();
    public void realmSet$coverImageUrl(String _coverImageUrl);
    /**
     * The cover list getter is separated from its setter by the refresh-status pair, so both
     * halves of each pair must be checked when editing this block.
     */
    public RealmList<RealmString> realmGet$roomCoverList();
    public void realmSet$roomCoverRefreshStatus(int _roomCoverRefreshStatus);
    public int realmGet$roomCoverRefreshStatus();
    public void realmSet$roomCoverList(RealmList<RealmString> _roomCoverList);
    /**
     * Avatars use the same list type as the cover list, holding RealmString wrappers rather than
     * plain String values.
     */
    public RealmList<RealmString> realmGet$avatars();
    public void realmSet$avatars(RealmList<RealmString> _avatars);
    public int realmGet$roomOwnerId();
    public void realmSet$roomOwnerId(int _roomOwnerId);
    public int realmGet$distance();
    public void realmSet$distance(int _distance);

    /**
     * The boolean flags in this block are stored as true or false, unlike status-like fields such
     * as visible and vodDeleted, which are declared as int.
     */
    public int realmGet$ownerBlueDiamondNum();
    public void realmSet$ownerBlueDiamondNum(int _ownerBlueDiamondNum);
    public boolean realmGet$isHot();
    public void realmSet$isHot(boolean _isHot);
    public int realmGet$sdkType();
    public void realmSet$sdkType(int _sdkType);
    public boolean realmGet$isFollowing();
    public void realmSet$isFollowing(boolean _isFollowing);
    /**
     * This field holds a RealmUser object, so it is stored as a link to another Realm object
     * rather than as a scalar column.
     */
    public RealmUser realmGet$userBasicInfo();
    public void realmSet$userBasicInfo(RealmUser _userBasicInfo);
    public boolean realmGet$isRecent();
    public void realmSet$isRecent(boolean _isRecent);
    /**
     * updateTime and createTime are declared as long rather than int, so they hold 64-bit values.
     */
    public long realmGet$updateTime();
    public void realmSet$updateTime(long _updateTime);
    public boolean realmGet$followRoomOwner();
    public void realmSet$followRoomOwner(boolean _followRoomOwner);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int _likeCount);
    public int realmGet$hotScore();
    public void realmSet$hotScore(int _hotScore);
    public int realmGet$currentUserRbCount();
    public void realmSet$currentUserRbCount(int _currentUserRbCount);
    public int realmGet$currentUserCount();
    public void realmSet$currentUserCount(int _currentUserCount);
    public long realmGet$createTime();
    public void realmSet$createTime(long _createTime);

    public int realmGet$vodDeleted();
    public void realmSet$vodDeleted(int _vodDeleted);

    /**
     * The bet lower and upper bounds are stored as two separate ints, and nothing in this
     * interface enforces that the lower bound is at most the upper bound.
     */
    public int realmGet$gamePreSettingId();
    public void realmSet$gamePreSettingId(int _gamePreSettingId);
    public int realmGet$gameBetLowerBound();
    public void realmSet$gameBetLowerBound(int _gameBetLowerBound);
    public int realmGet$gameBetUpperBound();
    public void realmSet$gameBetUpperBound(int _gameBetUpperBound);
    public int realmGet$betType();
    public void realmSet$betType(int _betType);

    /**
     * vid is declared as a String, unlike id, which is declared as an int.
     */
    public String realmGet$vid();
    public void realmSet$vid(String _vid);
}
