/*
 * Success callback for the monthly statistics request; it casts the result to LiveStatisticsDetail
 * and passes it to showDetail, which shows it only while a view is attached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class MonthDetailCallback implements SuccessCallback {
    private final LiveStatisticsDetailPresenter presenter;

    private MonthDetailCallback(LiveStatisticsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(LiveStatisticsDetailPresenter presenter) {
        return new MonthDetailCallback(presenter);
    }

    @Override
    public void onSuccess(Object result) {
        presenter.showDetail((LiveStatisticsDetail) result);
    }
}
