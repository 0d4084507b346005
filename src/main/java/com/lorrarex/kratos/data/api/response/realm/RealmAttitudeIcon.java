/*
 * Caches one attitude icon as a Realm row keyed by the iconId that the server returns. It holds
 * the remote url, a localPath filled in separately through setLocalPath, and an imageType. Public
 * accessors pass through realmGet$ and realmSet$, so a managed Realm proxy is honoured.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmAttitudeIcon extends RealmObject {

    /**
     * Has no public setter and is not set by either constructor, so it stays 0 unless
     * realmSet$imageType is called.
     */
    private int imageType;
    private String localPath;// 本地存储路径
    @PrimaryKey
    private int iconId;// 数据库存储服务器返回的id
    private String url;

    public RealmAttitudeIcon() {
    }

    /**
     * Sets only the key and url; localPath stays null until setLocalPath is called, and imageType
     * stays 0.
     */
    public RealmAttitudeIcon(int iconId, String url) {
        this.iconId = iconId;
        this.url = url;
    }

    public String getUrl() {
        return realmGet$url();
    }

    public int getIconId() {
        return realmGet$iconId();
    }

    public void setLocalPath(String localPath) {
        realmSet$localPath(localPath);
    }

    public String getLocalPath() {
        return realmGet$localPath();
    }

    public int getImageType() {
        return realmGet$imageType();
    }

    public int realmGet$iconId() {
        return iconId;
    }

    public int realmGet$imageType() {
        return imageType;
    }

    public String realmGet$localPath() {
        return localPath;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$iconId(int iconId) {
        this.iconId = iconId;
    }

    public void realmSet$imageType(int imageType) {
        this.imageType = imageType;
    }

    public void realmSet$localPath(String localPath) {
        this.localPath = localPath;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
