/*
 * Describes one promotional banner as read from JSON: display text, an image with its size and
 * format, a link target, ordering and size codes, room details, optional share text and an
 * optional linked user. Gson fills the public fields by their serialized names, and the long
 * constructor sets all but two of them for code that builds a banner directly. The share fields
 * are grouped on demand into a BannerShareData, and the raw "udType" code is read back as a
 * BannerUserType.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {

    private static final long serialVersionUID = -6614700875322323962L;

    /**
     * This constructor does not set hasUser or user, so a banner built here has hasUser 0, which
     * getBannerUserType maps to UN_HAVE, and a null user. Several neighbouring parameters share a
     * type, so the argument order matters: passing the height in the width slot compiles but swaps
     * the size.
     */
    public Banner(
            int id,
            int type,
            String title,
            String subTitle,
            String linkContent,
            String photoUrl,
            int photoWidth,
            int photoHeight,
            String photoFormat,
            int module,
            long createTime,
            long updateTime,
            int sortNum,
            int sizeType,
            int roomOwnerId,
            String roomCover,
            String buttonDesc,
            String androidControllerName,
            boolean trackPoint,
            int isShare,
            String shareSubTitle,
            String shareTitle,
            String shareLinked,
            String shareImgUri,
            String label) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.subTitle = subTitle;
        this.linkContent = linkContent;
        this.photoUrl = photoUrl;
        this.photoWidth = photoWidth;
        this.photoHeight = photoHeight;
        this.photoFormat = photoFormat;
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
     * The fields are public and also have accessors, so code can change them either way; Gson
     * writes them directly under the names in the annotations.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("type")
    public int type;

    @SerializedName("title")
    public String title;

    @SerializedName("subTitle")
    public String subTitle;

    @SerializedName("linkContent")
    public String linkContent;

    @SerializedName("photoUrl")
    public String photoUrl;

    /**
     * Width and height are kept as sent, with no check; a missing key leaves 0, which any
     * aspect-ratio calculation by a caller must handle.
     */
    @SerializedName("photoWidth")
    public int photoWidth;

    @SerializedName("photoHeight")
    public int photoHeight;

    @SerializedName("photoFormat")
    public String photoFormat;

    @SerializedName("module")
    public int module;

    /**
     * createTime and updateTime are kept exactly as the server sends them; no unit conversion
     * happens in this class.
     */
    @SerializedName("createTime")
    public long createTime;

    @SerializedName("updateTime")
    public long updateTime;

    /**
     * sortNum and sizeType are plain integers that nothing in this class interprets or limits.
     */
    @SerializedName("sortNum")
    public int sortNum;

    @SerializedName("sizeType")
    public int sizeType;

    @SerializedName("roomOwnerId")
    public int roomOwnerId;

    @SerializedName("roomCover")
    public String roomCover;

    @SerializedName("buttonDesc")
    public String buttonDesc;

    @SerializedName("androidControllerName")
    public String androidControllerName;

    /**
     * trackPoint is a real boolean, while isShare below is an int flag read through isShare().
     */
    @SerializedName("trackPoint")
    public boolean trackPoint;

    /**
     * Any non-zero value means sharing is on; getIsShare returns the raw number for code that
     * needs it.
     */
    @SerializedName("isShare")
    public int isShare;

    @SerializedName("shareSubTitle")
    public String shareSubTitle;

    @SerializedName("shareTitle")
    public String shareTitle;

    @SerializedName("shareLinked")
    public String shareLinked;

    /**
     * The Java name differs from the JSON key "shareImg", so renaming this field must keep the
     * annotation.
     */
    @SerializedName("shareImg")
    public String shareImgUri;

    @SerializedName("label")
    public String label;

    /**
     * Called hasUser in Java but read from "udType"; its values follow the BannerUserType codes,
     * and unknown ones map to UN_HAVE.
     */
    @SerializedName("udType")
    public int hasUser;

    /**
     * Null when the JSON has no "user" object, and always null for banners built with the
     * constructor.
     */
    @SerializedName("user")
    public User user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public int getSizeType() {
        return sizeType;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public int getRoomOwnerId() {
        return roomOwnerId;
    }

    public void setRoomOwnerId(int roomOwnerId) {
        this.roomOwnerId = roomOwnerId;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public String getAndroidControllerName() {
        return androidControllerName;
    }

    public boolean isTrackPoint() {
        return trackPoint;
    }

    public void setTrackPoint(boolean trackPoint) {
        this.trackPoint = trackPoint;
    }

    /**
     * Only 0 counts as off; for example, both 1 and -1 return true.
     */
    public boolean isShare() {
        return isShare != 0;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareLinked() {
        return shareLinked;
    }

    public String getShareImgUri() {
        return shareImgUri;
    }

    /**
     * Builds a new BannerShareData from the four share fields on every call, so later setter calls
     * do not change an object already returned; null fields are passed through as null.
     */
    public BannerShareData getShareData() {
        return new BannerShareData(shareSubTitle, shareTitle, shareLinked, shareImgUri);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPhotoWidth() {
        return photoWidth;
    }

    public void setPhotoWidth(int photoWidth) {
        this.photoWidth = photoWidth;
    }

    public int getPhotoHeight() {
        return photoHeight;
    }

    public void setPhotoHeight(int photoHeight) {
        this.photoHeight = photoHeight;
    }

    public String getPhotoFormat() {
        return photoFormat;
    }

    public void setPhotoFormat(String photoFormat) {
        this.photoFormat = photoFormat;
    }

    public void setAndroidControllerName(String androidControllerName) {
        this.androidControllerName = androidControllerName;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareLinked(String shareLinked) {
        this.shareLinked = shareLinked;
    }

    public void setShareImgUri(String shareImgUri) {
        this.shareImgUri = shareImgUri;
    }

    public User getUser() {
        return user;
    }

    /**
     * Maps hasUser through BannerUserType.codeNumOf; for example, 2 gives OTHER, while 5 has no
     * match and gives UN_HAVE.
     */
    public BannerUserType getBannerUserType() {
        return BannerUserType.codeNumOf(this.hasUser);
    }
}
