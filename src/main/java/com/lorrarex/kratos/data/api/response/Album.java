/*
 * Carries one album photo as Gson reads it and converts to and from RealmAlbum. getRealmData
 * builds a new RealmAlbum from the five fields, and realmValueOf builds an Album back through
 * RealmAlbum's getters, so a round trip keeps all five values.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;
import com.lorrarex.kratos.data.api.response.realm.RealmAlbum;
import java.io.Serializable;

/**
 * One photo of a user's album.
 */
public class Album implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName(value = "albumId")
    private int albumId;
    @SerializedName(value = "userId")
    private int userId;
    @SerializedName(value = "url")
    private String url;
    /**
     * createTime stays a string and is never parsed here.
     */
    @SerializedName(value = "createTime")
    private String createTime;
    @SerializedName(value = "description")
    private String description;

    /**
     * The empty constructor leaves the ints at 0 and the strings null until setters or Gson fill
     * them.
     */
    public Album() {
    }

    public Album(int albumId, int userId, String url, String createTime, String description) {
        this.albumId = albumId;
        this.userId = userId;
        this.url = url;
        this.createTime = createTime;
        this.description = description;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Builds a fresh RealmAlbum on each call; changing it does not change this Album.
     */
    public RealmAlbum getRealmData() {
        return new RealmAlbum(albumId, userId, url, createTime, description);
    }

    /**
     * A null argument throws NullPointerException at the first getter.
     */
    public static Album realmValueOf(RealmAlbum realmAlbum) {
        return new Album(realmAlbum.getAlbumId(), realmAlbum.getUserId(), realmAlbum.getUrl(),
                realmAlbum.getCreateTime(), realmAlbum.getDescription());
    }
}
