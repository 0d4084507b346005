/*
 * Holds one theme's settings, image and zip links, price and status as Gson reads them, with
 * several JSON keys bound to differently named fields. Raw int codes are kept as stored and only
 * turned into LiveThemeType, LiveThemePurchaseType and ThemeAnimationEffect values, or into
 * booleans, when a getter is called, so setters take ints while some getters return enums or
 * flags. getRealmData and realmValueOf each pass all twenty-two values positionally, in the same
 * order as the constructor.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 主题服务器返回的数据实体类，需要通过 {@link LiveTheme#getRealmData()} 转化为
 * 数据库实体类 {@link com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme}
 * 此类不写入数据库
 */
public class LiveTheme implements Serializable {
    /**
     * Fixed so Java-serialized instances keep loading after field changes; changing it breaks
     * older serialized data.
     */
    private static final long serialVersionUID = -206725211153445175L;
    @SerializedName("id")
    private int      id;
    /**
     * The JSON key useStatus is stored as userStatus, and purchaseStatus as userPurchaseStatus;
     * the JSON names must be kept when renaming these fields.
     */
    @SerializedName("useStatus")
    private int      userStatus;
    @SerializedName("type")
    private int      type;
    @SerializedName("purchaseStatus")
    private int      userPurchaseStatus;
    @SerializedName("weight")
    private int      weight;
    @SerializedName("name")
    private String   name;
    @SerializedName("previewImgSmall")
    private String   previewImgSmallUrl;
    /**
     * Several image keys differ from field names, e.g. bottomImg fills previewBottomImgUrl and
     * topImg fills previewTopIconUrl, so search by JSON key when tracing a field.
     */
    @SerializedName("bottomImg")
    private String   previewBottomImgUrl;
    @SerializedName("gameImg")
    private String   previewGameImgUrl;
    @SerializedName("bottomIcon")
    private String   previewBottomIconUrl;
    @SerializedName("topImg")
    private String   previewTopIconUrl;
    @SerializedName("previewImgBig")
    private String   previewImgBigUrl;
    @SerializedName("msgImgCell")
    private String   msgImgCellUrl;
    @SerializedName("resourceZip")
    private String   resourceZipPathUrl;
    @SerializedName("animationZip")
    private String   animationZipUrl;
    @SerializedName("previewImgBottom")
    private String   previewImgBottomUrl;
    @SerializedName("purchaseType")
    private int      purchaseType;
    @SerializedName("price")
    private int      price;
    @SerializedName("animationEffect")
    private int      animationEffect;
    @SerializedName("unlockGrade")
    private int      unlockGrade;
    @SerializedName("status")
    private int      status;
    /**
     * A long, unlike the other numeric fields; no unit is assumed here.
     */
    @SerializedName("createTime")
    private long     createTime;

    /**
     * Takes every field positionally; many neighbouring parameters share int or String types, so
     * swapping two of them still compiles. getRealmData and realmValueOf depend on this exact
     * order.
     */
    public LiveTheme(int id, int userStatus, int type, int userPurchaseStatus, int weight, String name, String
            previewImgSmallUrl, String previewBottomImgUrl, String previewGameImgUrl, String previewBottomIconUrl,
                     String previewTopIconUrl, String previewImgBigUrl, String msgImgCellUrl, String
                             resourceZipPathUrl, String animationZipUrl, String previewImgBottomUrl, int purchaseType, int
                             price, int animationEffect, int unlockGrade, int status, long createTime) {
        this.id = id;
        this.userStatus = userStatus;
        this.type = type;
        this.userPurchaseStatus = userPurchaseStatus;
        this.weight = weight;
        this.name = name;
        this.previewImgSmallUrl = previewImgSmallUrl;
        this.previewBottomImgUrl = previewBottomImgUrl;
        this.previewGameImgUrl = previewGameImgUrl;
        this.previewBottomIconUrl = previewBottomIconUrl;
        this.previewTopIconUrl = previewTopIconUrl;
        this.previewImgBigUrl = previewImgBigUrl;
        this.msgImgCellUrl = msgImgCellUrl;
        this.resourceZipPathUrl = resourceZipPathUrl;
        this.animationZipUrl = animationZipUrl;
        this.previewImgBottomUrl = previewImgBottomUrl;
        this.purchaseType = purchaseType;
        this.price = price;
        this.animationEffect = animationEffect;
        this.unlockGrade = unlockGrade;
        this.status = status;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    /**
     * 使用状态，见 {@link LiveThemeUseStatus#USING}
     * @return 用户是否正在使用此主题
     */
    public boolean isUsing() {
        // True only when the stored code equals the code of LiveThemeUseStatus.USING; any other
        // value gives false.
        return userStatus == LiveThemeUseStatus.USING.getCode();
    }

    public LiveThemeType getType() {
        // Converts the stored int on each call through LiveThemeType.codeNumOf; setType takes the
        // raw int, so get and set are not symmetric.
        return LiveThemeType.codeNumOf(type);
    }

    /**
     * 用户购买状态，见 {@link LiveThemePurchaseStatus#BUY}
     * @return 用户是否已经购买此主题
     */
    public boolean isBuy() {
        // Same pattern as isUsing, comparing against the code of LiveThemePurchaseStatus.BUY.
        return userPurchaseStatus == LiveThemePurchaseStatus.BUY.getCode();
    }

    /**
     * Returned as stored; this class applies no ordering by weight.
     */
    public int getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    /**
     * The URL getters are plain pass-throughs; none check for null or validate the link.
     */
    public String getPreviewImgSmallUrl() {
        return previewImgSmallUrl;
    }

    public String getPreviewBottomImgUrl() {
        return previewBottomImgUrl;
    }

    public String getPreviewGameImgUrl() {
        return previewGameImgUrl;
    }

    public String getPreviewBottomIconUrl() {
        return previewBottomIconUrl;
    }

    public String getPreviewTopIconUrl() {
        return previewTopIconUrl;
    }

    public String getPreviewImgBigUrl() {
        return previewImgBigUrl;
    }

    public String getMsgImgCellUrl() {
        return msgImgCellUrl;
    }

    /**
     * Zip包链接
     * @return url地址
     */
    public String getResourceZipPathUrl() {
        return resourceZipPathUrl;
    }

    /**
     * 动画
     * @return url地址
     */
    public String getAnimationZipUrl() {
        return animationZipUrl;
    }

    public String getPreviewImgBottomUrl() {
        return previewImgBottomUrl;
    }

    /**
     * 购买类型
     * @return 购买类型
     */
    public LiveThemePurchaseType getPurchaseType() {
        // Converted from the stored int on each call, like getType, through
        // LiveThemePurchaseType.codeNumOf.
        return LiveThemePurchaseType.codeNumOf(purchaseType);
    }

    /**
     * 价格
     * @return 购买类型下的价格
     */
    public int getPrice() {
        return price;
    }

    public ThemeAnimationEffect getAnimationEffect() {
        // Also converted per call, via ThemeAnimationEffect.codeNumOf; setAnimationEffect still
        // takes the int.
        return ThemeAnimationEffect.codeNumOf(animationEffect);
    }

    /**
     * 解锁等级
     * @return 解锁等级
     */
    public int getUnlockGrade() {
        return unlockGrade;
    }

    /**
     * 此主题是否可用
     * @return 可用true，不可用false
     */
    public boolean isEffective() {
        // Hard-coded check: status 1 gives true, while 0, 2 or any other value gives false.
        return status == 1;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Setters store raw values with no checks; the converting getters read them afresh on each
     * call.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserPurchaseStatus(int userPurchaseStatus) {
        this.userPurchaseStatus = userPurchaseStatus;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreviewImgSmallUrl(String previewImgSmallUrl) {
        this.previewImgSmallUrl = previewImgSmallUrl;
    }

    public void setPreviewBottomImgUrl(String previewBottomImgUrl) {
        this.previewBottomImgUrl = previewBottomImgUrl;
    }

    public void setPreviewGameImgUrl(String previewGameImgUrl) {
        this.previewGameImgUrl = previewGameImgUrl;
    }

    public void setPreviewBottomIconUrl(String previewBottomIconUrl) {
        this.previewBottomIconUrl = previewBottomIconUrl;
    }

    public void setPreviewTopIconUrl(String previewTopIconUrl) {
        this.previewTopIconUrl = previewTopIconUrl;
    }

    public void setPreviewImgBigUrl(String previewImgBigUrl) {
        this.previewImgBigUrl = previewImgBigUrl;
    }

    public void setMsgImgCellUrl(String msgImgCellUrl) {
        this.msgImgCellUrl = msgImgCellUrl;
    }

    public void setResourceZipPathUrl(String resourceZipPathUrl) {
        this.resourceZipPathUrl = resourceZipPathUrl;
    }

    public void setAnimationZipUrl(String animationZipUrl) {
        this.animationZipUrl = animationZipUrl;
    }

    public void setPreviewImgBottomUrl(String previewImgBottomUrl) {
        this.previewImgBottomUrl = previewImgBottomUrl;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setAnimationEffect(int animationEffect) {
        this.animationEffect = animationEffect;
    }

    public void setUnlockGrade(int unlockGrade) {
        this.unlockGrade = unlockGrade;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Builds a new RealmLiveTheme from the raw int codes, not the converted getter values, so
     * enums and booleans never reach the stored form; the argument order must match the
     * constructor of RealmLiveTheme.
     */
    public RealmLiveTheme getRealmData() {
        return new RealmLiveTheme(id, userStatus, type, userPurchaseStatus, weight, name, previewImgSmallUrl,
                previewBottomImgUrl, previewGameImgUrl, previewBottomIconUrl, previewTopIconUrl, previewImgBigUrl, msgImgCellUrl,
                resourceZipPathUrl, animationZipUrl, previewImgBottomUrl, purchaseType, price, animationEffect, unlockGrade,
                status, createTime);
    }

    /**
     * Reverses getRealmData by reading each RealmLiveTheme getter into the matching constructor
     * slot; a field added to both classes must be added here, in getRealmData and in the
     * constructor to survive the round trip.
     */
    public static LiveTheme realmValueOf(RealmLiveTheme liveTheme) {
        return new LiveTheme(liveTheme.getId(), liveTheme.getUserStatus(),
                liveTheme.getType(), liveTheme.getUserPurchaseStatus(), liveTheme.getWeight(), liveTheme.getName(),
                liveTheme.getPreviewImgSmallUrl(), liveTheme.getPreviewBottomImgUrl(), liveTheme.getPreviewGameImgUrl(),
                liveTheme.getPreviewBottomIconUrl(), liveTheme.getPreviewTopIconUrl(), liveTheme.getPreviewImgBigUrl(),
                liveTheme.getMsgImgCellUrl(), liveTheme.getResourceZipPathUrl(), liveTheme.getAnimationZipUrl(),
                liveTheme.getPreviewImgBottomUrl(), liveTheme.getPurchaseType(), liveTheme.getPrice(), liveTheme
                .getAnimationEffect(), liveTheme.getUnlockGrade(), liveTheme.getStatus(), liveTheme.getCreateTime());
    }

    @Override
    public String toString() {
        // Prints raw stored codes, e.g. type=2 rather than the LiveThemeType value, and wraps
        // string fields in single quotes; a null string shows as 'null'.
        return "LiveTheme{" +
                "id=" + id +
                ", userStatus=" + userStatus +
                ", type=" + type +
                ", userPurchaseStatus=" + userPurchaseStatus +
                ", weight=" + weight +
                ", name='" + name + '\'' +
                ", previewImgSmallUrl='" + previewImgSmallUrl + '\'' +
                ", previewBottomImgUrl='" + previewBottomImgUrl + '\'' +
                ", previewGameImgUrl='" + previewGameImgUrl + '\'' +
                ", previewBottomIconUrl='" + previewBottomIconUrl + '\'' +
                ", previewTopIconUrl='" + previewTopIconUrl + '\'' +
                ", previewImgBigUrl='" + previewImgBigUrl + '\'' +
                ", msgImgCellUrl='" + msgImgCellUrl + '\'' +
                ", resourceZipPathUrl='" + resourceZipPathUrl + '\'' +
                ", animationZipUrl='" + animationZipUrl + '\'' +
                ", previewImgBottomUrl='" + previewImgBottomUrl + '\'' +
                ", purchaseType=" + purchaseType +
                ", price=" + price +
                ", animationEffect=" + animationEffect +
                ", unlockGrade=" + unlockGrade +
                ", status=" + status +
                ", createTime=" + createTime +
                '}';
    }
}
