/*
 * Holds one live theme record as a Realm-persisted object: twenty-two columns of ints, strings and
 * one long, keyed by the int id. Values enter through the positional constructor or the setters,
 * and leave through the getters. Every public getter and setter delegates to a matching realmGet$
 * or realmSet$ method, and those accessors are the only methods that touch the fields directly. No
 * method validates, converts or derives a value, so what is stored is exactly what the caller
 * passed in, including null for the string columns.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class RealmLiveTheme extends RealmObject {

    /**
     * Primary key of the Realm table: two instances with the same id describe the same stored row,
     * so an insert-or-update by key replaces the earlier row instead of adding a second one.
     */
    @PrimaryKey
    private int id;
    /**
     * Kept separate from status and userPurchaseStatus; the class gives none of the three a
     * meaning and never reads one to set another.
     */
    private int userStatus;
    private int type;
    private int userPurchaseStatus;
    private int weight;
    /**
     * A plain string with no uniqueness rule; only id tells two themes apart.
     */
    private String name;
    private String previewImgSmallUrl;
    /**
     * Not the same column as previewImgBottomUrl below, despite the near-identical name. Each has
     * its own getter, setter and constructor slot, so mixing them up stores the URL in the wrong
     * column without any error.
     */
    private String previewBottomImgUrl;
    private String previewGameImgUrl;
    private String previewBottomIconUrl;
    private String previewTopIconUrl;
    private String previewImgBigUrl;
    private String msgImgCellUrl;
    private String resourceZipPathUrl;
    private String animationZipUrl;
    private String previewImgBottomUrl;
    private int purchaseType;
    /**
     * Like every int column here, no setter checks range or sign, so zero and negative values are
     * stored as given.
     */
    private int price;
    private int animationEffect;
    private int unlockGrade;
    private int status;
    /**
     * The only long column; it is carried through unchanged, with no unit or conversion applied
     * anywhere in the class.
     */
    private long createTime;

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows back; the
     * fields then start at Java defaults, 0 for numbers and null for strings.
     */
    public RealmLiveTheme() {
    }

    /**
     * Assigns all twenty-two fields in declaration order, straight to the fields and not through
     * the setters. Many neighbouring parameters share a type, so swapping two of them, for example
     * passing price where purchaseType belongs, compiles and silently stores the wrong values;
     * callers must match this exact order.
     */
    public RealmLiveTheme(int id, int userStatus, int type, int userPurchaseStatus, int weight, String name, String previewImgSmallUrl, String previewBottomImgUrl, String previewGameImgUrl, String previewBottomIconUrl, String previewTopIconUrl, String previewImgBigUrl, String msgImgCellUrl, String resourceZipPathUrl, String animationZipUrl, String previewImgBottomUrl, int purchaseType, int price, int animationEffect, int unlockGrade, int status, long createTime) {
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
        // Reads through realmGet$id instead of the field, so every public accessor goes through
        // the one accessor layer; the same pattern repeats for each getter and setter below.
        return realmGet$id();
    }

    public void setId(int id) {
        // Only assigns the field here; because id is the primary key, changing it on an object
        // that is later saved makes it address a different row.
        realmSet$id(id);
    }

    public int getUserStatus() {
        return realmGet$userStatus();
    }

    public void setUserStatus(int userStatus) {
        realmSet$userStatus(userStatus);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getWeight() {
        return realmGet$weight();
    }

    public void setWeight(int weight) {
        realmSet$weight(weight);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getPreviewImgSmallUrl() {
        return realmGet$previewImgSmallUrl();
    }

    public void setPreviewImgSmallUrl(String previewImgSmallUrl) {
        realmSet$previewImgSmallUrl(previewImgSmallUrl);
    }

    public String getPreviewBottomImgUrl() {
        return realmGet$previewBottomImgUrl();
    }

    public void setPreviewBottomImgUrl(String previewBottomImgUrl) {
        realmSet$previewBottomImgUrl(previewBottomImgUrl);
    }

    public String getPreviewGameImgUrl() {
        return realmGet$previewGameImgUrl();
    }

    public void setPreviewGameImgUrl(String previewGameImgUrl) {
        realmSet$previewGameImgUrl(previewGameImgUrl);
    }

    public String getPreviewBottomIconUrl() {
        return realmGet$previewBottomIconUrl();
    }

    public void setPreviewBottomIconUrl(String previewBottomIconUrl) {
        realmSet$previewBottomIconUrl(previewBottomIconUrl);
    }

    public String getPreviewTopIconUrl() {
        return realmGet$previewTopIconUrl();
    }

    public void setPreviewTopIconUrl(String previewTopIconUrl) {
        realmSet$previewTopIconUrl(previewTopIconUrl);
    }

    public String getPreviewImgBigUrl() {
        return realmGet$previewImgBigUrl();
    }

    public void setPreviewImgBigUrl(String previewImgBigUrl) {
        realmSet$previewImgBigUrl(previewImgBigUrl);
    }

    public String getMsgImgCellUrl() {
        return realmGet$msgImgCellUrl();
    }

    public void setMsgImgCellUrl(String msgImgCellUrl) {
        realmSet$msgImgCellUrl(msgImgCellUrl);
    }

    public String getResourceZipPathUrl() {
        return realmGet$resourceZipPathUrl();
    }

    public void setResourceZipPathUrl(String resourceZipPathUrl) {
        realmSet$resourceZipPathUrl(resourceZipPathUrl);
    }

    public String getAnimationZipUrl() {
        return realmGet$animationZipUrl();
    }

    public void setAnimationZipUrl(String animationZipUrl) {
        realmSet$animationZipUrl(animationZipUrl);
    }

    public String getPreviewImgBottomUrl() {
        return realmGet$previewImgBottomUrl();
    }

    public void setPreviewImgBottomUrl(String previewImgBottomUrl) {
        realmSet$previewImgBottomUrl(previewImgBottomUrl);
    }

    public int getPurchaseType() {
        return realmGet$purchaseType();
    }

    public void setPurchaseType(int purchaseType) {
        realmSet$purchaseType(purchaseType);
    }

    public int getPrice() {
        return realmGet$price();
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public int getAnimationEffect() {
        return realmGet$animationEffect();
    }

    public void setAnimationEffect(int animationEffect) {
        realmSet$animationEffect(animationEffect);
    }

    public int getUnlockGrade() {
        return realmGet$unlockGrade();
    }

    public void setUnlockGrade(int unlockGrade) {
        realmSet$unlockGrade(unlockGrade);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public long getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    /**
     * The accessor pair for userPurchaseStatus sits at the end of the public list, away from where
     * its field is declared, but it delegates the same way.
     */
    public int getUserPurchaseStatus() {
        return realmGet$userPurchaseStatus();
    }

    public void setUserPurchaseStatus(int userPurchaseStatus) {
        realmSet$userPurchaseStatus(userPurchaseStatus);
    }

    /**
     * The realmGet$ methods below are the bottom layer: each returns its field as stored, with no
     * null or default handling, so a string column that was never set comes back null.
     */
    public int realmGet$animationEffect() {
        return animationEffect;
    }

    public String realmGet$animationZipUrl() {
        return animationZipUrl;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$msgImgCellUrl() {
        return msgImgCellUrl;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$previewBottomIconUrl() {
        return previewBottomIconUrl;
    }

    public String realmGet$previewBottomImgUrl() {
        return previewBottomImgUrl;
    }

    public String realmGet$previewGameImgUrl() {
        return previewGameImgUrl;
    }

    public String realmGet$previewImgBigUrl() {
        return previewImgBigUrl;
    }

    public String realmGet$previewImgBottomUrl() {
        return previewImgBottomUrl;
    }

    public String realmGet$previewImgSmallUrl() {
        return previewImgSmallUrl;
    }

    public String realmGet$previewTopIconUrl() {
        return previewTopIconUrl;
    }

    public int realmGet$price() {
        return price;
    }

    public int realmGet$purchaseType() {
        return purchaseType;
    }

    public String realmGet$resourceZipPathUrl() {
        return resourceZipPathUrl;
    }

    public int realmGet$status() {
        return status;
    }

    public int realmGet$type() {
        return type;
    }

    public int realmGet$unlockGrade() {
        return unlockGrade;
    }

    public int realmGet$userPurchaseStatus() {
        return userPurchaseStatus;
    }

    public int realmGet$userStatus() {
        return userStatus;
    }

    public int realmGet$weight() {
        return weight;
    }

    /**
     * The realmSet$ methods below assign their argument unchanged; none rejects null strings or
     * out-of-range numbers, and none touches any other field.
     */
    public void realmSet$animationEffect(int animationEffect) {
        this.animationEffect = animationEffect;
    }

    public void realmSet$animationZipUrl(String animationZipUrl) {
        this.animationZipUrl = animationZipUrl;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Writes the primary-key field directly; nothing here checks that the new id is unique among
     * other themes.
     */
    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$msgImgCellUrl(String msgImgCellUrl) {
        this.msgImgCellUrl = msgImgCellUrl;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$previewBottomIconUrl(String previewBottomIconUrl) {
        this.previewBottomIconUrl = previewBottomIconUrl;
    }

    public void realmSet$previewBottomImgUrl(String previewBottomImgUrl) {
        this.previewBottomImgUrl = previewBottomImgUrl;
    }

    public void realmSet$previewGameImgUrl(String previewGameImgUrl) {
        this.previewGameImgUrl = previewGameImgUrl;
    }

    public void realmSet$previewImgBigUrl(String previewImgBigUrl) {
        this.previewImgBigUrl = previewImgBigUrl;
    }

    public void realmSet$previewImgBottomUrl(String previewImgBottomUrl) {
        this.previewImgBottomUrl = previewImgBottomUrl;
    }

    public void realmSet$previewImgSmallUrl(String previewImgSmallUrl) {
        this.previewImgSmallUrl = previewImgSmallUrl;
    }

    public void realmSet$previewTopIconUrl(String previewTopIconUrl) {
        this.previewTopIconUrl = previewTopIconUrl;
    }

    public void realmSet$price(int price) {
        this.price = price;
    }

    public void realmSet$purchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public void realmSet$resourceZipPathUrl(String resourceZipPathUrl) {
        this.resourceZipPathUrl = resourceZipPathUrl;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }

    public void realmSet$unlockGrade(int unlockGrade) {
        this.unlockGrade = unlockGrade;
    }

    public void realmSet$userPurchaseStatus(int userPurchaseStatus) {
        this.userPurchaseStatus = userPurchaseStatus;
    }

    public void realmSet$userStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void realmSet$weight(int weight) {
        this.weight = weight;
    }
}
