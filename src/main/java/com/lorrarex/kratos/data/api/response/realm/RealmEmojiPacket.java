/*
 * Stores an emoji packet as a Realm row. It holds the packetId, name and updateTime, prices in
 * price, diamond and gameCoin, the cover, keyboard and resource URLs, the facePackageType and
 * facePackageInfo, and a payStatus, userId and grade. The primary key is a random UUID string
 * created per instance, so packetId itself is not unique and several rows may share it, differing
 * for example in userId. getEmojiList turns a row back into an EmojiPacketResponse. Public
 * accessors go through realmGet$ and realmSet$ methods so that managed Realm proxies are used.
 */
package com.lorrarex.kratos.data.api.response.realm;

import com.lorrarex.kratos.data.api.response.EmojiPacketResponse;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class RealmEmojiPacket extends RealmObject {
    /**
     * The initializer runs on every construction and draws a fresh UUID. Two objects built for the
     * same packetId therefore get different keys and become separate rows, unless setId(String)
     * assigns them a shared key.
     */
    @PrimaryKey
    private String id = UUID.randomUUID().toString();
    private int packetId;//表情包Id
    private String name;
    private long updateTime;
    private String packageFaceUrl;//封面图片地址
    private int price;
    private int diamond;
    private int gameCoin;
    private String packageKeyboardUrl; //键盘九宫格图片
    private int facePackageType;//资源文件类型
    private String facePackageInfo;
    private String packageUrl;//资源文件
    private int payStatus;
    private String userId;
    private int grade;

    /**
     * No-argument constructor for Realm; the id initializer still runs, so even an empty instance
     * has a UUID key.
     */
    public RealmEmojiPacket() {
    }

    /**
     * Does not touch id, so the object keeps the UUID drawn by the field initializer.
     */
    public RealmEmojiPacket(int packetId, String name, long updateTime, String packageFaceUrl, int price, int diamond, int gameCoin, String packageKeyboardUrl, int facePackageType, String facePackageInfo, String packageUrl, int payStatus, String userId, int grade) {
        this.packetId = packetId;
        this.name = name;
        this.updateTime = updateTime;
        this.packageFaceUrl = packageFaceUrl;
        this.price = price;
        this.diamond = diamond;
        this.gameCoin = gameCoin;
        this.packageKeyboardUrl = packageKeyboardUrl;
        this.facePackageType = facePackageType;
        this.facePackageInfo = facePackageInfo;
        this.packageUrl = packageUrl;
        this.payStatus = payStatus;
        this.userId = userId;
        this.grade = grade;
    }

    /**
     * Overwrites the UUID primary key. This overload takes a String and writes id, whereas
     * setId(int) writes packetId, so the argument type decides which field changes.
     */
    public void setId(String id) {
        realmSet$id(id);
    }

    public int getPacketId() {
        return realmGet$packetId();
    }

    public void setPacketId(int id) {
        realmSet$packetId(id);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public int getPayStatus() {
        return realmGet$payStatus();
    }

    public void setPayStatus(int payStatus) {
        realmSet$payStatus(payStatus);
    }

    /**
     * Returns packetId, not the String primary key. That key has no public getter and is read only
     * through realmGet$id.
     */
    public int getId() {
        return realmGet$packetId();
    }

    /**
     * Has the same effect as setPacketId: it writes packetId and leaves the String primary key
     * unchanged.
     */
    public void setId(int id) {
        realmSet$packetId(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public long getUpdateTime() {
        return realmGet$updateTime();
    }

    public void setUpdateTime(long updateTime) {
        realmSet$updateTime(updateTime);
    }

    public String getPackageFaceUrl() {
        return realmGet$packageFaceUrl();
    }

    public void setPackageFaceUrl(String packageFaceUrl) {
        realmSet$packageFaceUrl(packageFaceUrl);
    }

    public int getPrice() {
        return realmGet$price();
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public int getDiamond() {
        return realmGet$diamond();
    }

    public void setDiamond(int diamond) {
        realmSet$diamond(diamond);
    }

    public int getGameCoin() {
        return realmGet$gameCoin();
    }

    public void setGameCoin(int gameCoin) {
        realmSet$gameCoin(gameCoin);
    }

    public String getPackageKeyboardUrl() {
        return realmGet$packageKeyboardUrl();
    }

    public void setPackageKeyboardUrl(String packageKeyboardUrl) {
        realmSet$packageKeyboardUrl(packageKeyboardUrl);
    }

    public int getFacePackageType() {
        return realmGet$facePackageType();
    }

    public void setFacePackageType(int facePackageType) {
        realmSet$facePackageType(facePackageType);
    }

    public String getFacePackageInfo() {
        return realmGet$facePackageInfo();
    }

    public void setFacePackageInfo(String facePackageInfo) {
        realmSet$facePackageInfo(facePackageInfo);
    }

    public String getPackageUrl() {
        return realmGet$packageUrl();
    }

    public void setPackageUrl(String packageUrl) {
        realmSet$packageUrl(packageUrl);
    }

    public int getGrade() {
        return realmGet$grade();
    }

    public void setGrade(int grade) {
        realmSet$grade(grade);
    }

    /**
     * Builds a fresh response from the stored values in the response constructor's order. That
     * order puts packageUrl before packageFaceUrl, unlike this class's own constructor. A fixed 0
     * goes between gameCoin and packageKeyboardUrl, and a fixed false goes before grade.
     * payStatus, userId and the String id are not carried over. Example: a row with packetId 7 and
     * grade 2 yields a response built with 7 as its first argument and 2 as its last.
     */
    public EmojiPacketResponse getEmojiList(){
        return new EmojiPacketResponse(
                realmGet$packetId()
                ,realmGet$name()
                ,realmGet$updateTime()
                ,realmGet$packageUrl()
                ,realmGet$packageFaceUrl()
                ,realmGet$price()
                ,realmGet$diamond()
                ,realmGet$gameCoin()
                ,0,realmGet$packageKeyboardUrl()
                ,realmGet$facePackageType()
                ,realmGet$facePackageInfo()
                ,false
                ,realmGet$grade());
    }

    public int realmGet$diamond() {
        return diamond;
    }

    public String realmGet$facePackageInfo() {
        return facePackageInfo;
    }

    public int realmGet$facePackageType() {
        return facePackageType;
    }

    public int realmGet$gameCoin() {
        return gameCoin;
    }

    public int realmGet$grade() {
        return grade;
    }

    public String realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$packageFaceUrl() {
        return packageFaceUrl;
    }

    public String realmGet$packageKeyboardUrl() {
        return packageKeyboardUrl;
    }

    public String realmGet$packageUrl() {
        return packageUrl;
    }

    public int realmGet$packetId() {
        return packetId;
    }

    public int realmGet$payStatus() {
        return payStatus;
    }

    public int realmGet$price() {
        return price;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }

    public String realmGet$userId() {
        return userId;
    }

    public void realmSet$diamond(int diamond) {
        this.diamond = diamond;
    }

    public void realmSet$facePackageInfo(String facePackageInfo) {
        this.facePackageInfo = facePackageInfo;
    }

    public void realmSet$facePackageType(int facePackageType) {
        this.facePackageType = facePackageType;
    }

    public void realmSet$gameCoin(int gameCoin) {
        this.gameCoin = gameCoin;
    }

    public void realmSet$grade(int grade) {
        this.grade = grade;
    }

    public void realmSet$id(String id) {
        this.id  = id;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$packageFaceUrl(String packageFaceUrl) {
        this.packageFaceUrl = packageFaceUrl;
    }

    public void realmSet$packageKeyboardUrl(String packageKeyboardUrl) {
        this.packageKeyboardUrl = packageKeyboardUrl;
    }

    public void realmSet$packageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public void realmSet$packetId(int packetId) {
        this.packetId = packetId;
    }

    public void realmSet$payStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void realmSet$price(int price) {
        this.price = price;
    }

    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
