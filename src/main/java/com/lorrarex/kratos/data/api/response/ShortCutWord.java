/*
 * Moves quick-reply word data between three shapes: this JSON model, RealmShortCutWord and
 * RealmHisShortCutWord. getRealmData and getHisRealmData build a new realm entity from the same
 * six values. realmValueOf and hisRealmValueOf go the other way and return a plain copy, or null
 * when the realm object is no longer valid. The class extends BaseResponse and fills its own
 * fields through Gson or the constructor.
 */
package com.lorrarex.kratos.data.api.response;

import com.lorrarex.kratos.data.api.response.realm.RealmHisShortCutWord;
import com.lorrarex.kratos.data.api.response.realm.RealmShortCutWord;
import com.google.gson.annotations.SerializedName;

public class ShortCutWord extends BaseResponse{

    private static final long serialVersionUID = -7819652720904461549L;
    @SerializedName("id")
    private int id;
    @SerializedName("content")
    private String content;
    @SerializedName("weight")
    private int weight;
    @SerializedName("status")
    private int status;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("updateTime")
    private long updateTime;

    /**
     * The only constructor, shared by both realm readers so that each path copies the same six
     * fields.
     */
    public ShortCutWord(int id, String content, int weight, int status, long createTime, long updateTime) {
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

    public String getContent() {
        return content;
    }

    public int getWeight() {
        return weight;
    }

    public int getStatus() {
        return status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Builds a fresh, unmanaged entity on each call, so repeated calls give separate objects
     * carrying equal values.
     */
    public RealmShortCutWord getRealmData() {

        return new RealmShortCutWord(id, content, weight, status, createTime, updateTime);
    }

    public RealmHisShortCutWord getHisRealmData() {

        return new RealmHisShortCutWord(id, content, weight, status, createTime, updateTime);
    }

    public static ShortCutWord realmValueOf(RealmShortCutWord wordEntity) {
        // isValid turns false once the realm object has been deleted or its realm has been closed.
        // In that case the method returns null instead of reading the object, so callers must
        // check for null. A null argument throws before this check.
        if (wordEntity.isValid()) {
            return new ShortCutWord(wordEntity.getId(), wordEntity.getContent(), wordEntity.getWeight(), wordEntity.getStatus(), wordEntity.getCreateTime(), wordEntity.getUpdateTime());
        }
        return null;
    }

    /**
     * Same rule as realmValueOf, applied to the history entity type.
     */
    public static ShortCutWord hisRealmValueOf(RealmHisShortCutWord hisShortCutWord) {
        if (hisShortCutWord.isValid()) {
            return new ShortCutWord(hisShortCutWord.getId(), hisShortCutWord.getContent(), hisShortCutWord.getWeight(), hisShortCutWord.getStatus(), hisShortCutWord.getCreateTime(), hisShortCutWord.getUpdateTime());
        }
        return null;
    }
}
