/*
 * Realm-persisted menu entry, deprecated, that stores a target page, link content, an action type,
 * an image URL and a label, keyed by the target page name. The public getters and setters go
 * through the realmGet$/realmSet$ accessors instead of the fields.
 */
package com.lorrarex.kratos.data.api.response;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@Deprecated
public class RealmClientMenu extends RealmObject {
    /**
     * As the Realm primary key, a stored table holds at most one object per androidControllerName
     * value.
     */
    @PrimaryKey
    private String androidControllerName; // 跳转的页面

    private String linkContent; // 跳转内容

    private int type; // 跳转行为类型

    private String photoUrl; // 图片地址

    private String label; // 标签

    /**
     * Realm needs a public no-argument constructor to create instances when it reads objects back.
     */
    public RealmClientMenu() {
    }

    public RealmClientMenu(String androidControllerName, String linkContent, int type, String photoUrl, String label) {
        this.androidControllerName = androidControllerName;
        this.linkContent = linkContent;
        this.type = type;
        this.photoUrl = photoUrl;
        this.label = label;
    }

    /**
     * Reads go through realmGet$ so that a managed Realm proxy can supply the stored value; on an
     * unmanaged instance the accessor just returns the field.
     */
    public String getAndroidControllerName() {
        return realmGet$androidControllerName();
    }

    public String getLinkContent() {
        return realmGet$linkContent();
    }

    public int getType() {
        return realmGet$type();
    }

    /**
     * Only type and label have public setters; the other three fields are set through the
     * constructor or the realmSet$ methods.
     */
    public void setType(int type) {
        realmSet$type(type);
    }

    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        realmSet$label(label);
    }

    public String realmGet$androidControllerName() {
        return this.androidControllerName;
    }

    public String realmGet$label() {
        return this.label;
    }

    public String realmGet$linkContent() {
        return this.linkContent;
    }

    public String realmGet$photoUrl() {
        return this.photoUrl;
    }

    public int realmGet$type() {
        return this.type;
    }

    public void realmSet$androidControllerName(String androidControllerName) {
        this.androidControllerName = androidControllerName;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public void realmSet$linkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void realmSet$type(int type) {
        this.type = type;
    }
}
