/*
 * Stores both values unchanged; the Date is kept by reference, so mutating it later changes what
 * getDate() returns.
 */
package com.lorrarex.kratos.event;

import java.util.Date;

/**
 * 直播统计中选中的日期和它在当前周中的位置，-1 表示要跳转到该日期
 */
public class LiveStatisticsDateEvent {
    private final Date date;
    private final int index;

    public LiveStatisticsDateEvent(Date date, int index) {
        this.date = date;
        this.index = index;
    }

    public Date getDate() {
        return date;
    }

    public int getIndex() {
        return index;
    }
}
