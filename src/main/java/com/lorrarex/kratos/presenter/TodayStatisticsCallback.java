/*
 * Success callback that stores the requested day together with a DayStatisticsDetailPresenter.
 * When the request succeeds, it passes that day and the result to onTodayStatisticsLoaded. Holding
 * the day here means the presenter shows the date that was asked for, even if its own date field
 * changes.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class TodayStatisticsCallback
        implements SuccessCallback {
    private final DayStatisticsDetailPresenter presenter;
    private final String date;

    private TodayStatisticsCallback(DayStatisticsDetailPresenter presenter, String date) {
        this.presenter = presenter;
        this.date = date;
    }

    public static SuccessCallback create(DayStatisticsDetailPresenter presenter, String date) {
        return new TodayStatisticsCallback(presenter, date);
    }

    private static SuccessCallback newInstance(DayStatisticsDetailPresenter presenter, String date) {
        return new TodayStatisticsCallback(presenter, date);
    }

    @Override
    public void onSuccess(
            Object data) {
        // A payload that is not a LiveStatisticsDetail throws ClassCastException. Null passes
        // through.
        presenter.onTodayStatisticsLoaded(
                date,
                (LiveStatisticsDetail) data
        );
    }
}
