/*
 * Stores one game as a Realm row keyed by its int id, holding text and image fields, two long
 * timestamps, and int status and roundOff values. The full constructor fills every field except
 * smallIcon, which only setSmallIcon writes, so an object built that way holds a null small icon
 * until that setter runs. The empty constructor lets Realm create instances itself, and the
 * getters and setters are the only access to the fields, as Realm requires for managed objects.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;

public class RealmGame extends RealmObject {
    private String smallIcon;

    /**
     * Realm keeps id unique across stored RealmGame rows, and once an object is managed its
     * primary key can't be changed through setId.
     */
    @PrimaryKey
    private int id;

    private String name;
    private String summary;
    private String gameCover;
    private String detailCover;
    private String description;
    private String descriptionUrl;
    private long createTime;
    private long updateTime;
    private int status;
    private String backgroundColor;
    private String logoUrl;
    private int roundOff;

    /**
     * Parameters are positional and several neighbours share a type (the String run from name to
     * descriptionUrl, the two longs), so swapping two of them compiles and silently stores values
     * in the wrong fields.
     */
    public RealmGame(int id, String name, String summary, String gameCover, String detailCover, String description, String descriptionUrl, long createTime, long updateTime, int status, String backgroundColor, String logoUrl, int roundOff) {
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
     * Realm needs this public no-argument constructor to build the objects it reads back; every
     * field then starts at null or zero.
     */
    public RealmGame() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGameCover() {
        return gameCover;
    }

    public void setGameCover(String gameCover) {
        this.gameCover = gameCover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDetailCover() {
        return detailCover;
    }

    public void setDetailCover(String detailCover) {
        this.detailCover = detailCover;
    }

    public int getRoundOff() {
        return roundOff;
    }

    public void setRoundOff(int roundOff) {
        this.roundOff = roundOff;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }
}
