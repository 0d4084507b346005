/*
 * Carries one item from a first-unread-message response, as Gson parses it, and converts it to and
 * from RealmAlbum for local storage. Both getRealmData and realmValueOf move the same five values
 * in the same order: albumId, userId, url, createTime, description.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmAlbum;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupFirstUnReadMessage implements Serializable {
    private static final long serialVersionUID = -1770096421472984394L;
    /**
     * The JSON key is id, but the field and its accessors call it albumId, and RealmAlbum receives
     * it as its first argument.
     */
    @SerializedName(value = "id")
    private int albumId;
    @SerializedName(value = "userId")
    private int userId;
    @SerializedName(value = "url")
    private String url;
    /**
     * Kept as the raw String from the JSON, not parsed into a number or a date.
     */
    @SerializedName(value = "createTime")
    private String createTime;
    @SerializedName(value = "description")
    private String description;

    public int getAlbumId() {
        return albumId;
    }

    public int getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * No-arg constructor for Gson and for callers that fill the object through setters.
     */
    public GroupFirstUnReadMessage() {
    }

    public GroupFirstUnReadMessage(int albumId, int userId, String url, String createTime, String description) {
        this.albumId = albumId;
        this.userId = userId;
        this.url = url;
        this.createTime = createTime;
        this.description = description;
    }
    /**
     * Creates a fresh RealmAlbum on each call from the current five values.
     */
    public RealmAlbum getRealmData(){
        return new RealmAlbum(albumId, userId, url, createTime, description);
    }
    public static GroupFirstUnReadMessage realmValueOf(RealmAlbum realmUser) {
        return new GroupFirstUnReadMessage(realmUser.getAlbumId(), realmUser.getUserId(),
                realmUser.getUrl(), realmUser.getCreateTime(), realmUser.getDescription());
    }
}
