/*
 * Describes one day or month row of live statistics: counts and totals read from JSON by Gson, a
 * list of tags, and start and end times kept as raw strings. Alongside those values it carries a
 * DayType tag that the class only stores and returns. Accessors are plain get and set with no
 * parsing or checks.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播统计
 */
public class LiveStatisticsInfo {
    /**
     * Either string is null when its key is missing from the JSON.
     */
    @SerializedName("day")
    private String           day;
    @SerializedName("month")
    private String           month;
    @SerializedName("times")
    private int              times;
    @SerializedName("seconds")
    private int              seconds;
    @SerializedName("longest")
    private int              longest;
    @SerializedName("fansGet")
    private int              fansGet;
    @SerializedName("diamondGet")
    private int              diamondGet;
    @SerializedName("perfectDays")
    private int              perfectDays;
    @SerializedName("tags")
    private List<LiveStatisticsTag> tags;
    /**
     * Kept as a String exactly as received; no time format is parsed here.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;

    private DayType type = DayType.NORMAL;

    /**
     * Seven kinds of row; the class attaches no codes or behaviour to them, so their meaning rests
     * with whoever calls setType.
     */
    public enum DayType {
        NORMAL,
        PERFECT_HEAD,
        TRUTH_HEAD,
        OTHER_HEAD,
        PERFECT_LIVE,
        TRUTH_LIVE,
        OTHER_LIVE;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public int getLongest() {
        return longest;
    }

    public void setLongest(int longest) {
        this.longest = longest;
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

    public List<LiveStatisticsTag> getTags() {
        return tags;
    }

    public void setTags(List<LiveStatisticsTag> tags) {
        this.tags = tags;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPerfectDays() {
        return perfectDays;
    }

    public void setPerfectDays(int perfectDays) {
        this.perfectDays = perfectDays;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public DayType getType() {
        return type;
    }

    public void setType(DayType type) {
        this.type = type;
    }
}
