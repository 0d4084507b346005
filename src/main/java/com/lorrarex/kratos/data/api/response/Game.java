/*
 * Carries one game's fields as parsed by Gson and copies them to and from two Realm types,
 * RealmGame and RealmLiveInGame. getRealmData and realmValueOf form one pair that keeps all
 * fourteen instance fields, smallIcon included. getLiveInRealmData and liveInRealmValueOf form a
 * second pair that has no smallIcon slot. Each conversion passes values by position, so its
 * argument order must match the target constructor exactly. Outside Gson and the private
 * constructors, only setId, setRoundOff and setSmallIcon change a field.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmGame;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveInGame;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Game implements Serializable {

    /**
     * Fixed so that instances serialized earlier still deserialize; changing it makes Java
     * serialization reject them.
     */
    private static final long serialVersionUID = -5005447145777626372L;
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("summary")
    private String summary;
    /**
     * The JSON key "background" lands in gameCover, not in a field named background.
     */
    @SerializedName("background")
    private String gameCover;
    /**
     * The JSON key "backgroundUrl" lands in detailCover; it and gameCover are both Strings, so
     * swapping them anywhere compiles and still gives wrong images.
     */
    @SerializedName("backgroundUrl")
    private String detailCover;
    @SerializedName("description")
    private String description;
    @SerializedName("descriptionUrl")
    private String descriptionUrl;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("status")
    private int status;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("logoUrl")
    private String logoUrl;
    @SerializedName("roundOff")
    private int roundOff;
    @SerializedName("smallIcon")
    private String smallIcon;

    /**
     * Public no-arg constructor that Gson can use when it builds instances from JSON.
     */
    public Game() {
    }

    /**
     * Used only by realmValueOf; it is the only constructor that sets smallIcon.
     */
    private Game(int id, String name, String summary, String gameCover, String detailCover,
                 String description, String descriptionUrl, long createTime, long updateTime,
                 int status, String backgroundColor, String logoUrl, int roundOff, String smallIcon) {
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
        this.smallIcon = smallIcon;
    }

    /**
     * Used only by liveInRealmValueOf and leaves smallIcon null, so a game that goes out through
     * getLiveInRealmData and back loses its smallIcon; for example, smallIcon "a" comes back as
     * null.
     */
    private Game(int id, String name, String summary, String gameCover, String detailCover,
                 String description, String descriptionUrl, long createTime, long updateTime,
                 int status, String backgroundColor, String logoUrl, int roundOff) {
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

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGameCover() {
        return gameCover;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescriptionUrl() {
        return descriptionUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDetailCover() {
        return detailCover;
    }

    public int getRoundOff() {
        return roundOff;
    }

    public void setRoundOff(int roundOff) {
        this.roundOff = roundOff;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    /**
     * The RealmGame constructor does not take smallIcon, so it is set afterwards; realmValueOf
     * reads it back.
     */
    public RealmGame getRealmData() {
        // The thirteen values follow the RealmGame constructor's parameter order; roundOff is
        // last, and smallIcon follows through the setter on the next line.
        RealmGame realmGame = new RealmGame(
                id, name, summary, gameCover, detailCover, description, descriptionUrl,
                createTime, updateTime, status, backgroundColor, logoUrl, roundOff
        );
        realmGame.setSmallIcon(smallIcon);
        return realmGame;
    }

    public RealmLiveInGame getLiveInRealmData() {
        // smallIcon is not passed, so the RealmLiveInGame copy never holds it.
        return new RealmLiveInGame(
                id, name, summary, gameCover, detailCover, description, descriptionUrl,
                createTime, updateTime, status, backgroundColor, logoUrl, roundOff
        );
    }

    public static Game realmValueOf(RealmGame game) {
        // Reads all fourteen values back in the private constructor's order, so a game stored with
        // getRealmData comes back whole.
        return new Game(
                game.getId(),
                game.getName(),
                game.getSummary(),
                game.getGameCover(),
                game.getDetailCover(),
                game.getDescription(),
                game.getDescriptionUrl(),
                game.getCreateTime(),
                game.getUpdateTime(),
                game.getStatus(),
                game.getBackgroundColor(),
                game.getLogoUrl(),
                game.getRoundOff(),
                game.getSmallIcon()
        );
    }

    public static Game liveInRealmValueOf(RealmLiveInGame game) {
        // Uses the thirteen-argument constructor, which leaves smallIcon null.
        return new Game(
                game.getId(),
                game.getName(),
                game.getSummary(),
                game.getGameCover(),
                game.getDetailCover(),
                game.getDescription(),
                game.getDescriptionUrl(),
                game.getCreateTime(),
                game.getUpdateTime(),
                game.getStatus(),
                game.getBackgroundColor(),
                game.getLogoUrl(),
                game.getRoundOff()
        );
    }
}
