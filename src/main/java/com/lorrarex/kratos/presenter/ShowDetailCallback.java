/*
 * Success callback for a statistics request on LiveStatisticsPresenter; it carries the refresh
 * flag chosen when the request was made and passes it, with the result cast to
 * LiveStatisticsDetail, to onStatisticsLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class ShowDetailCallback implements SuccessCallback {
    private final LiveStatisticsPresenter presenter;
    private final boolean refresh;

    private ShowDetailCallback(LiveStatisticsPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        // Fixed per instance, so each request's result keeps its own flag even when requests
        // overlap.
        this.refresh = refresh;
    }

    public static SuccessCallback create(LiveStatisticsPresenter presenter, boolean refresh) {
        return new ShowDetailCallback(presenter, refresh);
    }

    @Override
    public void onSuccess(Object result) {
        presenter.onStatisticsLoaded(refresh, (LiveStatisticsDetail) result);
    }
}
