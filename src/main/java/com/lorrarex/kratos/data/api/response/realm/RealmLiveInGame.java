/*
 * Stores one game record in a Realm database, with a name, cover and logo images, a summary and
 * descriptions, a background colour string, a status code, a roundOff value and two timestamps.
 * Each public getter and setter passes through a realmGet$/realmSet$ accessor. On a plain instance
 * that accessor reads or writes the field. On a managed object, Realm's proxy overrides it so the
 * same call reaches the stored row. Instances come from the no-argument constructor, which Realm
 * requires, or from the 13-argument constructor that fills every field.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmLiveInGame extends RealmObject {
    /**
     * Integer primary key, unique among stored games; it stays 0 after the no-argument constructor
     * until set, so unset instances would collide on that key.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String gameCover;
    // 详情页的封面
    private String detailCover;
    // 游戏的描述
    private String description;
    private String descriptionUrl;

    private long createTime;
    private long updateTime;
    private int status;
    private String summary;

    /**
     * Kept as a String, exactly as received; nothing in this class parses or checks it as a
     * colour.
     */
    private String backgroundColor;
    private String logoUrl;
    private int roundOff;

    /**
     * summary is the third argument though its field is declared after status. createTime and
     * updateTime are adjacent longs, and status and roundOff are ints far apart in the list, so a
     * misplaced argument compiles without error. All 13 fields are assigned directly, matching the
     * setters on a fresh unmanaged instance.
     */
    public RealmLiveInGame(int id, String name, String summary, String gameCover,
                           String detailCover, String description, String descriptionUrl,
                           long createTime, long updateTime, int status,
                           String backgroundColor, String logoUrl, int roundOff) {
        this.id = id;
        this.name = name;
        this.summary = summary;
        this.gameCover = gameCover;
        this.detailCover = detailCover;
        this.description = description;
        this.descriptionUrl = descriptionUrl;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.status = status;
        this.backgroundColor = backgroundColor;
        this.logoUrl = logoUrl;
        this.roundOff = roundOff;
    }

    /**
     * Public no-argument constructor for Realm's own use; numbers start at 0 and Strings at null.
     */
    public RealmLiveInGame() {
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getGameCover() {
        return realmGet$gameCover();
    }

    public void setGameCover(String gameCover) {
        realmSet$gameCover(gameCover);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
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

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public String getSummary() {
        return realmGet$summary();
    }

    public void setSummary(String summary) {
        realmSet$summary(summary);
    }

    public String getDescriptionUrl() {
        return realmGet$descriptionUrl();
    }

    public void setDescriptionUrl(String descriptionUrl) {
        realmSet$descriptionUrl(descriptionUrl);
    }

    public String getBackgroundColor() {
        return realmGet$backgroundColor();
    }

    public void setBackgroundColor(String backgroundColor) {
        realmSet$backgroundColor(backgroundColor);
    }

    public String getLogoUrl() {
        return realmGet$logoUrl();
    }

    public void setLogoUrl(String logoUrl) {
        realmSet$logoUrl(logoUrl);
    }

    public String getDetailCover() {
        return realmGet$detailCover();
    }

    public void setDetailCover(String detailCover) {
        realmSet$detailCover(detailCover);
    }

    public int getRoundOff() {
        return realmGet$roundOff();
    }

    public void setRoundOff(int roundOff) {
        realmSet$roundOff(roundOff);
    }

    /**
     * Raw field accessors that a managed Realm proxy overrides; the public methods above depend on
     * calling these rather than the fields.
     */
    public String realmGet$backgroundColor() {
        return backgroundColor;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$descriptionUrl() {
        return descriptionUrl;
    }

    public String realmGet$detailCover() {
        return detailCover;
    }

    public String realmGet$gameCover() {
        return gameCover;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$logoUrl() {
        return logoUrl;
    }

    public String realmGet$name() {
        return name;
    }

    public int realmGet$roundOff() {
        return roundOff;
    }

    public int realmGet$status() {
        return status;
    }

    public String realmGet$summary() {
        return summary;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }

    public void realmSet$backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$descriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void realmSet$detailCover(String detailCover) {
        this.detailCover = detailCover;
    }

    public void realmSet$gameCover(String gameCover) {
        this.gameCover = gameCover;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$roundOff(int roundOff) {
        this.roundOff = roundOff;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
