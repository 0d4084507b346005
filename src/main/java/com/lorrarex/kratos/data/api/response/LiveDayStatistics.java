/*
 * Plain mutable holder for one day's figures: a date string, a seconds count, fans and diamonds
 * gained, and a StatisticsType. Its fields carry no SerializedName annotations, and every accessor
 * is a plain get or set.
 */
package com.lorrarex.kratos.data.api.response;

public class LiveDayStatistics {

    private String date;
    private int seconds;
    /**
     * A new instance reports NORMAL until setType changes it, so marking a day EMPTY needs an
     * explicit call.
     */
    private StatisticsType type = StatisticsType.NORMAL;
    private int fansGet;
    private int diamondGet;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public StatisticsType getType() {
        return type;
    }

    public void setType(StatisticsType type) {
        this.type = type;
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

    public enum StatisticsType {
        EMPTY, NORMAL,
    }
}
