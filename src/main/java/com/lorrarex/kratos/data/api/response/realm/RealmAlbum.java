/*
 * Stores one album entry as a Realm row keyed by albumId, holding the owning userId, a url, a
 * createTime kept as a String and a description. Every public getter and setter goes through the
 * matching realmGet$ or realmSet$ accessor rather than the field. A managed Realm proxy can
 * override those accessors to read and write the stored row, while an unmanaged instance simply
 * uses its own fields.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmAlbum extends RealmObject {

    /**
     * Primary key, so two albums with the same albumId cannot be stored as separate rows.
     */
    @PrimaryKey
    private int albumId;
    private int userId;
    private String url;
    private String createTime;
    private String description;

    /**
     * Realm needs a public no-argument constructor to build instances; all ints start at 0 and all
     * Strings at null.
     */
    public RealmAlbum() {
    }

    public RealmAlbum(int albumId, int userId, String url, String createTime, String description) {
        this.albumId = albumId;
        this.userId = userId;
        this.url = url;
        this.createTime = createTime;
        this.description = description;
    }

    /**
     * Reads through the accessor instead of the field, so a managed object returns the stored
     * value rather than a stale field.
     */
    public int getAlbumId() {
        return realmGet$albumId();
    }

    public void setAlbumId(int albumId) {
        realmSet$albumId(albumId);
    }

    public int getUserId() {
        return realmGet$userId();
    }

    public void setUserId(int userId) {
        realmSet$userId(userId);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getCreateTime() {
        return realmGet$createTime();
    }

    public void setCreateTime(String createTime) {
        realmSet$createTime(createTime);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int realmGet$albumId() {
        return albumId;
    }

    public String realmGet$createTime() {
        return createTime;
    }

    public String realmGet$description() {
        return description;
    }

    public String realmGet$url() {
        return url;
    }

    public int realmGet$userId() {
        return userId;
    }

    public void realmSet$albumId(int albumId) {
        this.albumId = albumId;
    }

    public void realmSet$createTime(String createTime) {
        this.createTime = createTime;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public void realmSet$userId(int userId) {
        this.userId = userId;
    }
}
