/*
 * Gson model holding three int values and a comma-separated game id string that
 * getNoSupportGameIds splits into an array.
 */
package com.lorrarex.kratos.data.api.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LiveGradeResponse {
    @SerializedName("liveGrade")
    int liveGrade;
    @SerializedName("redenvGrade")
    int redenvGrade;
    @SerializedName("mobileDataShow")
    int mobileDataShow;
    @SerializedName("noSupportGameIds")
    String noSupportGameIds;

    public int getLiveGrade() {
        return liveGrade;
    }

    public void setLiveGrade(int liveGrade) {
        this.liveGrade = liveGrade;
    }

    public int getRedenvGrade() {
        return redenvGrade;
    }

    public void setRedenvGrade(int redenvGrade) {
        this.redenvGrade = redenvGrade;
    }

    public int getMobileDataShow() {
        return mobileDataShow;
    }

    /**
     * Returns null for a null or empty string; otherwise splits on commas without trimming, so
     * "3,7" gives ["3","7"], " 7" keeps its space, and a trailing comma adds no empty entry.
     */
    public String[] getNoSupportGameIds() {
        return TextUtils.isEmpty(noSupportGameIds) ? null : noSupportGameIds.split(",");
    }
}
