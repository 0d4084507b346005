/*
 * Stateless error callback for the monthly statistics request; it forwards to
 * LiveStatisticsDetailPresenter.ignoreLoadResult, which has an empty body, so load failures leave
 * the detail view as it was.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class IgnoreErrorCallback implements ResponseCallback {
    /**
     * One eagerly built instance is enough because the callback holds no state.
     */
    private static final IgnoreErrorCallback instance = new IgnoreErrorCallback();

    private IgnoreErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return instance;
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        LiveStatisticsDetailPresenter.ignoreLoadResult(code, message, (LiveStatisticsDetail) data);
    }
}
