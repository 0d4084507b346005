/*
 * Mutable Gson model of figures for three periods, day, month and all time, each given as a double
 * total plus a LiveStatisticsInfo detail object, alongside a showTask string and a finished-task
 * flag. Every accessor is a plain get or set with no checks.
 */
package com.lorrarex.kratos.data.api.response;

import com.google.gson.annotations.SerializedName;

public class LiveStatistics {
    /**
     * Absent keys leave the doubles at 0.0, the info objects null and hasFinishTask false, so
     * callers must null-check the info objects before use.
     */
    @SerializedName("dayGet")
    private double dayGet;
    @SerializedName("monthGet")
    private double monthGet;
    @SerializedName("allGet")
    private double allGet;
    /**
     * showTask arrives as a string and is not converted to any other type here.
     */
    @SerializedName("showTask")
    private String showTask;
    @SerializedName("dayInfo")
    private LiveStatisticsInfo dayInfo;
    @SerializedName("monthInfo")
    private LiveStatisticsInfo monthInfo;
    @SerializedName("allInfo")
    private LiveStatisticsInfo allInfo;
    @SerializedName("hasFinishTask")
    private boolean hasFinishTask;

    public double getDayGet() {
        return dayGet;
    }

    public void setDayGet(double dayGet) {
        this.dayGet = dayGet;
    }

    public double getMonthGet() {
        return monthGet;
    }

    public void setMonthGet(double monthGet) {
        this.monthGet = monthGet;
    }

    public double getAllGet() {
        return allGet;
    }

    public void setAllGet(double allGet) {
        this.allGet = allGet;
    }

    public String getShowTask() {
        return showTask;
    }

    public void setShowTask(String showTask) {
        this.showTask = showTask;
    }

    public LiveStatisticsInfo getDayInfo() {
        return dayInfo;
    }

    public void setDayInfo(LiveStatisticsInfo dayInfo) {
        this.dayInfo = dayInfo;
    }

    public LiveStatisticsInfo getMonthInfo() {
        return monthInfo;
    }

    public void setMonthInfo(LiveStatisticsInfo monthInfo) {
        this.monthInfo = monthInfo;
    }

    public LiveStatisticsInfo getAllInfo() {
        return allInfo;
    }

    public void setAllInfo(LiveStatisticsInfo allInfo) {
        this.allInfo = allInfo;
    }

    public boolean getHasFinishTask() {
        return hasFinishTask;
    }

    public void setHasFinishTask(boolean hasFinishTask) {
        this.hasFinishTask = hasFinishTask;
    }
}
