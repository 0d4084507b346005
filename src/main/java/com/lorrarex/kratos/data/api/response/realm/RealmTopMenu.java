/*
 * Persists one top-menu entry in a Realm database as a RealmObject, with a String primary key plus
 * display, ordering, room and share fields. Callers build an instance with the full constructor,
 * or with the no-argument constructor and setters, and then store it in a Realm. Every public
 * getter and setter goes through the matching realmGet$ or realmSet$ method instead of touching
 * the field. On an unmanaged instance those methods just read or write the Java field; once the
 * object is managed, Realm's proxy subclass overrides them so reads and writes reach the database.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmTopMenu extends RealmObject {
    /**
     * Realm keeps id unique per RealmTopMenu row: copyToRealm with an id that already exists
     * throws, while copyToRealmOrUpdate overwrites the existing row.
     */
    @PrimaryKey
    private String id;
    /**
     * bannerId is a separate int from the String key, so two rows may carry the same bannerId as
     * long as their ids differ.
     */
    private int bannerId;
    private int type;
    private String title;
    private String subTitle;
    private String linkContent;
    private String photoUrl;
    private int module;
    /**
     * createTime and updateTime are plain longs and nothing here stamps them, so a row built
     * without them stores 0.
     */
    private long createTime;
    private long updateTime;
    private int sortNum;
    private int sizeType;

    /**
     * Built through the no-argument constructor, the int fields here start at 0, trackPoint at
     * false and the String fields at null until set.
     */
    private int roomOwnerId;
    private String roomCover;
    private String buttonDesc;
    private String androidControllerName;
    private boolean trackPoint;
    /**
     * isShare is stored as an int rather than a boolean; getIsShare returns the raw number and
     * nothing in this class maps it to true or false.
     */
    private int isShare;
    private String shareSubTitle;
    private String shareTitle;
    private String shareLinked;
    private String shareImgUri;
    private String label;


    /**
     * Realm requires a public no-argument constructor on model classes, so removing this breaks
     * the schema.
     */
    public RealmTopMenu() {
    }

    /**
     * Arguments are positional across 23 parameters and many neighbours share a type, for example
     * title, subTitle, linkContent and photoUrl are all String, so swapping two compiles without
     * error and stores values in the wrong columns.
     */
    public RealmTopMenu(String id, int bannerId, int type, String title, String subTitle, String linkContent,
                        String photoUrl, int module, long createTime, long updateTime, int sortNum, int sizeType,
                        int roomOwnerId, String roomCover, String buttonDesc, String androidControllerName,
                        boolean trackPoint, int isShare, String shareSubTitle, String shareTitle,
                        String shareLinked, String shareImgUri, String label) {
        // Fields are assigned directly rather than through realmSet$, which holds because a
        // freshly constructed object is not yet managed; the values reach the database only when
        // the object is copied into a Realm.
        this.id = id;
        this.bannerId = bannerId;
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.linkContent = linkContent;
        this.photoUrl = photoUrl;
        this.module = module;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.sortNum = sortNum;
        this.sizeType = sizeType;
        this.roomOwnerId = roomOwnerId;
        this.roomCover = roomCover;
        this.buttonDesc = buttonDesc;
        this.androidControllerName = androidControllerName;
        this.trackPoint = trackPoint;
        this.isShare = isShare;
        this.shareSubTitle = shareSubTitle;
        this.shareTitle = shareTitle;
        this.shareLinked = shareLinked;
        this.shareImgUri = shareImgUri;
        this.label = label;
    }

    /**
     * Each public accessor delegates to its realmGet$ or realmSet$ counterpart, so the same call
     * works on unmanaged and managed instances; reading the field directly on a managed one would
     * return default values instead of stored ones.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getSubTitle() {
        return realmGet$subTitle();
    }

    public void setSubTitle(String subTitle) {
        realmSet$subTitle(subTitle);
    }

    public String getLinkContent() {
        return realmGet$linkContent();
    }

    public void setLinkContent(String linkContent) {
        realmSet$linkContent(linkContent);
    }

    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$photoUrl(photoUrl);
    }

    public int getModule() {
        return realmGet$module();
    }

    public void setModule(int module) {
        realmSet$module(module);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public int getSortNum() {
        return realmGet$sortNum();
    }

    public void setSortNum(int sortNum) {
        realmSet$sortNum(sortNum);
    }

    public int getSizeType() {
        return realmGet$sizeType();
    }

    public void setSizeType(int sizeType) {
        realmSet$sizeType(sizeType);
    }

    public int getRoomOwnerId() {
        return realmGet$roomOwnerId();
    }

    public void setRoomOwnerId(int roomOwnerId) {
        realmSet$roomOwnerId(roomOwnerId);
    }

    public String getRoomCover() {
        return realmGet$roomCover();
    }

    public void setRoomCover(String roomCover) {
        realmSet$roomCover(roomCover);
    }

    public String getButtonDesc() {
        return realmGet$buttonDesc();
    }

    public void setButtonDesc(String buttonDesc) {
        realmSet$buttonDesc(buttonDesc);
    }

    public String getAndroidControllerName() {
        return realmGet$androidControllerName();
    }

    public void setAndroidControllerName(String androidControllerName) {
        realmSet$androidControllerName(androidControllerName);
    }

    public boolean isTrackPoint() {
        return realmGet$trackPoint();
    }

    public void setTrackPoint(boolean trackPoint) {
        realmSet$trackPoint(trackPoint);
    }

    public int getIsShare() {
        return realmGet$isShare();
    }

    /**
     * Any int is accepted; no range check is done here.
     */
    public void setIsShare(int isShare) {
        realmSet$isShare(isShare);
    }

    public String getShareSubTitle() {
        return realmGet$shareSubTitle();
    }

    public void setShareSubTitle(String shareSubTitle) {
        realmSet$shareSubTitle(shareSubTitle);
    }

    public String getShareTitle() {
        return realmGet$shareTitle();
    }

    public void setShareTitle(String shareTitle) {
        realmSet$shareTitle(shareTitle);
    }

    public String getShareLinked() {
        return realmGet$shareLinked();
    }

    public void setShareLinked(String shareLinked) {
        realmSet$shareLinked(shareLinked);
    }

    public String getShareImgUri() {
        return realmGet$shareImgUri();
    }

    public void setShareImgUri(String shareImgUri) {
        realmSet$shareImgUri(shareImgUri);
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public int getBannerId() {
        return realmGet$bannerId();
    }

    public void setBannerId(int bannerId) {
        realmSet$bannerId(bannerId);
    }

    /**
     * The realmGet$ methods below return the Java field, which is the stored value only while the
     * object is unmanaged; for a managed object Realm's proxy subclass overrides them to read the
     * current database value, so these bodies are bypassed.
     */
    public String realmGet$androidControllerName() {
        return androidControllerName;
    }

    public int realmGet$bannerId() {
        return bannerId;
    }

    public String realmGet$buttonDesc() {
        return buttonDesc;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public String realmGet$id() {
        return id;
    }

    public int realmGet$isShare() {
        return isShare;
    }

    public String realmGet$label() {
        return label;
    }

    public String realmGet$linkContent() {
        return linkContent;
    }

    public int realmGet$module() {
        return module;
    }

    public String realmGet$photoUrl() {
        return photoUrl;
    }

    public String realmGet$roomCover() {
        return roomCover;
    }

    public int realmGet$roomOwnerId() {
        return roomOwnerId;
    }

    public String realmGet$shareImgUri() {
        return shareImgUri;
    }

    public String realmGet$shareLinked() {
        return shareLinked;
    }

    public String realmGet$shareSubTitle() {
        return shareSubTitle;
    }

    public String realmGet$shareTitle() {
        return shareTitle;
    }

    public int realmGet$sizeType() {
        return sizeType;
    }

    public int realmGet$sortNum() {
        return sortNum;
    }

    public String realmGet$subTitle() {
        return subTitle;
    }

    public String realmGet$title() {
        return title;
    }

    public boolean realmGet$trackPoint() {
        return trackPoint;
    }

    public int realmGet$type() {
        return type;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }

    /**
     * The realmSet$ methods below assign the Java field on an unmanaged object; on a managed
     * object the overriding proxy writes to the database, and Realm throws IllegalStateException
     * if that happens outside a write transaction.
     */
    public void realmSet$androidControllerName(String androidControllerName) {
        this.androidControllerName = androidControllerName;
    }

    public void realmSet$bannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void realmSet$buttonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * On a managed object Realm rejects a change to the primary key with an exception, so setId is
     * only usable before the object is stored.
     */
    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$isShare(int isShare) {
        this.isShare = isShare;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public void realmSet$linkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public void realmSet$module(int module) {
        this.module = module;
    }

    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void realmSet$roomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public void realmSet$roomOwnerId(int roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
    }

    public void realmSet$shareImgUri(String shareImgUri) {
        this.shareImgUri = shareImgUri;
    }

    public void realmSet$shareLinked(String shareLinked) {
        this.shareLinked = shareLinked;
    }

    public void realmSet$shareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public void realmSet$shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void realmSet$sizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public void realmSet$sortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public void realmSet$subTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$trackPoint(boolean trackPoint) {
        this.trackPoint = trackPoint;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    /**
     * Last accessor pair; a new field needs its own field, getter, setter, realmGet$ and realmSet$
     * to be routed the same way as the others.
     */
    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
