/*
 * A per-request success handler that holds its StatisticsPresenter. The payload is cast to
 * LiveStatisticsDetail and passed to showDetail, which ignores it if the view has already
 * detached.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class StatisticsResponseCallback implements SuccessCallback {

    private final StatisticsPresenter presenter;

    private StatisticsResponseCallback(StatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback of(StatisticsPresenter instance) {
        return new StatisticsResponseCallback(instance);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.showDetail((LiveStatisticsDetail) data);
    }
}
