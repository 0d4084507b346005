/*
 * Banner record filled by Gson and kept Serializable, with a plain getter and setter for every
 * field. Nothing in it checks or derives values, so each setter replaces the parsed value exactly
 * as given, and the same instance can be changed after parsing.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropsBanner implements Serializable {
    /**
     * Fixes the Java serialization identity. Changing this value makes instances that were
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 328558285122463603L;

    /**
     * The int and long fields read 0 when their keys are missing, and the String fields stay null,
     * so a zero id or type may mean the key was absent.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("linkContent")
    private String linkContent;
    @SerializedName("photoUrl")
    private String photoUrl;
    @SerializedName("module")
    private int module;
    /**
     * createTime and updateTime are longs, while validTime, invalidTime and activityTime further
     * down are strings. Timestamps therefore arrive in two forms, and this class converts neither.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("sortNum")
    private int sortNum;
    @SerializedName("sizeType")
    private int sizeType;
    @SerializedName("roomOwnerId")
    private int roomOwnerId;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a String, a Double
     * for numbers, a map for objects or a list for arrays. Check the runtime type before casting.
     */
    @SerializedName("roomCover")
    private Object roomCover;
    @SerializedName("buttonDesc")
    private String buttonDesc;
    @SerializedName("status")
    private int status;
    /**
     * Kept as raw strings with no parsing, so comparing valid and invalid times requires the
     * caller to parse them first.
     */
    @SerializedName("validTime")
    private String validTime;
    @SerializedName("invalidTime")
    private String invalidTime;
    @SerializedName("label")
    private String label;
    @SerializedName("activityTime")
    private String activityTime;
    /**
     * Three platform-specific names travel together. Nothing here picks one by platform; each is
     * only stored and returned.
     */
    @SerializedName("iosViewName")
    private String iosViewName;
    @SerializedName("iosControllerName")
    private String iosControllerName;
    @SerializedName("androidControllerName")
    private String androidControllerName;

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

    /**
     * Returns the same loosely typed value that Gson produced, so any cast belongs at the call
     * site.
     */
    public Object getRoomCover() {
        return roomCover;
    }

    /**
     * Accepts any Object. If a banner is later serialized, a value that is not Serializable causes
     * that serialization to fail.
     */
    public void setRoomCover(Object roomCover) {
        this.roomCover = roomCover;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getInvalidTime() {
        return invalidTime;
    }

    public void setInvalidTime(String invalidTime) {
        this.invalidTime = invalidTime;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getActivityTime() {
        return activityTime;
    }

    public void setActivityTime(String activityTime) {
        this.activityTime = activityTime;
    }

    public String getIosViewName() {
        return iosViewName;
    }

    public void setIosViewName(String iosViewName) {
        this.iosViewName = iosViewName;
    }

    public String getIosControllerName() {
        return iosControllerName;
    }

    public void setIosControllerName(String iosControllerName) {
        this.iosControllerName = iosControllerName;
    }

    public String getAndroidControllerName() {
        return androidControllerName;
    }

    public void setAndroidControllerName(String androidControllerName) {
        this.androidControllerName = androidControllerName;
    }


}
