/*
 * Groups the day entries of a statistics response into three LiveStatisticsInfo lists keyed
 * dayOther, dayJc and dayZq, and is held by LiveStatisticsDetail under roomInfos. The lists are
 * stored and returned as given, and any absent key leaves its list null.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播统计
 */
public class LiveStatisticsDetailList {
    @SerializedName("dayOther")
    private List<LiveStatisticsInfo> dayOther;
    @SerializedName("dayJc")
    private List<LiveStatisticsInfo> dayJc;
    @SerializedName("dayZq")
    private List<LiveStatisticsInfo> dayZq;

    public List<LiveStatisticsInfo> getDayOther() {
        return dayOther;
    }

    public void setDayOther(List<LiveStatisticsInfo> dayOther) {
        this.dayOther = dayOther;
    }

    public List<LiveStatisticsInfo> getDayJc() {
        return dayJc;
    }

    public void setDayJc(List<LiveStatisticsInfo> dayJc) {
        this.dayJc = dayJc;
    }

    public List<LiveStatisticsInfo> getDayZq() {
        return dayZq;
    }

    public void setDayZq(List<LiveStatisticsInfo> dayZq) {
        this.dayZq = dayZq;
    }
}
