/*
 * Plain Gson target with public fields and no accessors, and it is not Serializable. Each field
 * comes from the JSON key of the same name, and createTime is a long number here rather than a
 * String.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class HeaderResponse {
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "module")
    public int module;
    @SerializedName(value = "content")
    public String content;
    @SerializedName(value = "createTime")
    public long createTime;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "position")
    public int position;
}
