/*
 * Gson mapping of one user grade, with public fields read directly instead of through getters.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserGrade implements Serializable{
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "level")
    public int level;
    @SerializedName(value = "needCount")
    public int needCount;
    @SerializedName(value = "logoUrl")
    public String logoUrl;
    @SerializedName(value = "medal")
    public String medal;
    @SerializedName(value = "medalUrl")
    public String medalUrl;
    @SerializedName(value = "copyWriter")
    public String copyWriter;

    /**
     * copyWriter is left out, and string fields print in single quotes, so a null shows as 'null'.
     */
    @Override
    public String toString() {
        return "UserGrade{" +
               "id=" + id +
               ", level=" + level +
               ", needCount=" + needCount +
               ", logoUrl='" + logoUrl + '\'' +
               ", medal='" + medal + '\'' +
               ", medalUrl='" + medalUrl + '\'' +
               '}';
    }
}
