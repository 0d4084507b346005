/*
 * Stores one saved common phrase as a Realm object keyed by id, together with its weight, status
 * and creation and update times; the class only holds values and does no sorting or filtering of
 * its own.
 */
package com.lorrarex.kratos.data.api.response.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmShortCutWord extends RealmObject {

    /**
     * Realm primary key: the store keeps at most one phrase per id.
     */
    @PrimaryKey
    private int id;             //常用语ID
    private String content;     //常用语内容
    private int weight;         //常用语权重
    private int status;         //常用语状态
    private long createTime;    //创建时间
    private long updateTime;    //更新时间

    /**
     * Public no-argument constructor that Realm needs to create instances when reading rows back.
     */
    public RealmShortCutWord() {
    }

    /**
     * Sets every field at once; the result stays unmanaged until it is copied into a Realm.
     */
    public RealmShortCutWord(int id, String content, int weight, int status, long createTime, long updateTime) {
        this.id = id;
        this.content = content;
        this.weight = weight;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
}
