/*
 * Realm-persisted record that links a local photo, identified by its local file key, to its file
 * path, thumbnail path, network file key and pixel size. Realm needs the empty constructor to
 * create managed instances. The six-argument constructor fills every field at once, for a new
 * record that has not yet been written.
 */
package com.lorrarex.kratos.data.api.request.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmLocalPhotoData extends RealmObject {
    /**
     * Two records cannot share a localFileKey, so writing a second one with the same key needs an
     * update-style insert rather than a plain insert.
     */
    @PrimaryKey
    private String localFileKey;               //  本地文件 key
    private String localFilePath;  // 本地文件路径
    private String thumbFilePath;  // 本地缩略图路径
    private String netFileKey;    // 网络文件 key

    /**
     * Width and height are stored as given, with no range check, and stay 0 when the empty
     * constructor is used.
     */
    private int width;
    private int height;

    public RealmLocalPhotoData() {
    }

    public RealmLocalPhotoData(String localFileKey, String localFilePath, String thumbFilePath, String netFileKey, int width, int height) {
        this.localFileKey = localFileKey;
        this.localFilePath = localFilePath;
        this.thumbFilePath = thumbFilePath;
        this.netFileKey = netFileKey;
        this.width = width;
        this.height = height;
    }


    public String getLocalFileKey() {
        return localFileKey;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    public String getThumbFilePath() {
        return thumbFilePath;
    }

    public String getNetFileKey() {
        return netFileKey;
    }

    /**
     * Realm does not allow the primary key of an object it already manages to change, so this
     * setter only works before the record is stored.
     */
    public void setLocalFileKey(String localFileKey) {
        this.localFileKey = localFileKey;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public void setThumbFilePath(String thumbFilePath) {
        this.thumbFilePath = thumbFilePath;
    }

    public void setNetFileKey(String netFileKey) {
        this.netFileKey = netFileKey;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
