/*
 * Holds one entry of a material list as parsed by Gson. The public fields are mirrored by plain
 * getters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class MaterialListResponse {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "icon")
    public String icon;

    @SerializedName(value = "createTime")
    public long createTime;

    @SerializedName(value = "updateTime")
    public long updateTime;

    /**
     * grade is an int and stays 0 when the key is missing.
     */
    @SerializedName(value = "grade")
    public int grade;

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
