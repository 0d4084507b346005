/*
 * Base class for replayed live entries: id and the create_time string come from the JSON.
 * createTimeLong has no SerializedName, so Gson matches it by its own name. It also has a setter,
 * so code can keep a numeric time beside the string. Subclasses add a content field and declare
 * their own serialVersionUID.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HisLiveData implements Serializable {
    @SerializedName(value = "id")
    public int id;

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The JSON key uses an underscore, unlike the camelCase keys used elsewhere.
     */
    @SerializedName(value = "create_time")
    public String createTime;

    public void setCreateTimeLong(long createTimeLong) {
        this.createTimeLong = createTimeLong;
    }

    public long createTimeLong;

    public long getCreateTimeLong() {
        return createTimeLong;
    }

    @Override
    public String toString() {
        return "HisLiveData{" +
                "id=" + id +
                ", createTime='" + createTime + '\'' +
                ", createTimeLong=" + createTimeLong +
                '}';
    }
}
