/*
 * Stores one shortcut-word entry as a Realm object keyed by an int id, holding its content,
 * weight, status and two long time values. Public getters and setters delegate to
 * realmGet$/realmSet$, so on a managed instance they work on the stored row and not on the Java
 * fields.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmHisShortCutWord extends RealmObject {
    /**
     * The int primary key means two entries with the same id map to one stored row, and a managed
     * object's id is not meant to change.
     */
    @PrimaryKey private int id;
    private String content;
    private int weight;
    private int status;
    private long createTime;
    private long updateTime;

    /**
     * Required by Realm; content is null and every number is 0 until set.
     */
    public RealmHisShortCutWord() {
    }

    /**
     * Sets all six fields directly on the new unmanaged instance without checking them; a null
     * content or a zero time is stored as given.
     */
    public RealmHisShortCutWord(int id, String content, int weight, int status, long createTime,
        long updateTime) {
        this.id = id;
        this.content = content;
        this.weight = weight;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getWeight() {
        return realmGet$weight();
    }

    public void setWeight(int weight) {
        realmSet$weight(weight);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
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

    public String realmGet$content() {
        return content;
    }

    public long realmGet$createTime() {
        return createTime;
    }

    public int realmGet$id() {
        return id;
    }

    public int realmGet$status() {
        return status;
    }

    public long realmGet$updateTime() {
        return updateTime;
    }

    public int realmGet$weight() {
        return weight;
    }

    public void realmSet$content(String content) {
        this.content = content;
    }

    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$updateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void realmSet$weight(int weight) {
        this.weight = weight;
    }
}
