/*
 * Holds one response of live-streaming statistics as Gson reads it: totals in seconds, fansGet and
 * diamondGet, one LiveStatisticsDetailList under roomInfos, and several lists of day or month
 * entries. Each JSON key is bound by @SerializedName to a field of the same name, and every
 * accessor is a plain get or set with no checks or copying. A key missing from the JSON leaves an
 * int at 0, the boolean at false and an object or list at null, so callers must null-check the
 * lists before iterating them.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播统计
 */
public class LiveStatisticsDetail {
    @SerializedName("seconds")
    private int                       seconds;
    @SerializedName("fansGet")
    private int                       fansGet;
    @SerializedName("diamondGet")
    private int                       diamondGet;
    /**
     * Not a list but one object whose three lists are split by the dayOther, dayJc and dayZq keys.
     */
    @SerializedName("roomInfos")
    private LiveStatisticsDetailList  roomInfos;
    @SerializedName("daySeconds")
    private List<LiveDayStatistics>   daySeconds;
    @SerializedName("monthSeconds")
    private List<LiveDayStatistics>   monthSeconds;
    /**
     * Only a flag copied from the response; nothing in this class acts on it.
     */
    @SerializedName("hasMore")
    private boolean                   hasMore;
    @SerializedName("otherDays")
    private List<LiveStatisticsInfo>  otherDays;
    @SerializedName("monthDays")
    private List<LiveStatisticsInfo>  monthDays;
    /**
     * Top-level count, separate from the perfectDays carried by each LiveStatisticsInfo entry.
     */
    @SerializedName("perfectDays")
    private int                       perfectDays;


    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getFansGet() {
        return fansGet;
    }

    public void setFansGet(int fansGet) {
        this.fansGet = fansGet;
    }

    public int getDiamondGet() {
        return diamondGet;
    }

    public void setDiamondGet(int diamondGet) {
        this.diamondGet = diamondGet;
    }

    public LiveStatisticsDetailList getRoomInfos() {
        return roomInfos;
    }

    public void setRoomInfos(LiveStatisticsDetailList roomInfos) {
        this.roomInfos = roomInfos;
    }

    public List<LiveDayStatistics> getDaySeconds() {
        return daySeconds;
    }

    public void setDaySeconds(List<LiveDayStatistics> daySeconds) {
        this.daySeconds = daySeconds;
    }

    public List<LiveDayStatistics> getMonthSeconds() {
        return monthSeconds;
    }

    public void setMonthSeconds(List<LiveDayStatistics> monthSeconds) {
        this.monthSeconds = monthSeconds;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<LiveStatisticsInfo> getOtherDays() {
        return otherDays;
    }

    public void setOtherDays(List<LiveStatisticsInfo> otherDays) {
        this.otherDays = otherDays;
    }

    public List<LiveStatisticsInfo> getMonthDays() {
        return monthDays;
    }

    public void setMonthDays(List<LiveStatisticsInfo> monthDays) {
        this.monthDays = monthDays;
    }

    public int getPerfectDays() {
        return perfectDays;
    }

    public void setPerfectDays(int perfectDays) {
        this.perfectDays = perfectDays;
    }
}
