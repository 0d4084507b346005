/*
 * Event holding a Date reference; since Date is mutable, changes made through either side are
 * shared.
 */
package com.lorrarex.kratos.event;

import java.util.Date;

public class LiveStatisticsMonthEvent {
    private Date date;

    public LiveStatisticsMonthEvent(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
