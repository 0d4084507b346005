/*
 * Shared, stateless error callback passed by LiveDayStatisticsPresenter.loadStatistics; it casts
 * the payload to LiveStatisticsDetail and forwards the code, the message and the payload to the
 * static onStatisticsLoadFailed. A null payload passes the cast unchanged.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class LiveDayStatisticsErrorCallback implements ResponseCallback {

    private static final LiveDayStatisticsErrorCallback INSTANCE = new LiveDayStatisticsErrorCallback();

    private LiveDayStatisticsErrorCallback() {
    }

    public static ResponseCallback get() {
        return INSTANCE;
    }

    @Override // com.lorrarex.kratos.data.api.ResponseCallback
    public void onResponse(DataClient.Code code, String message, Object liveStatisticsDetail) {
        LiveDayStatisticsPresenter.onStatisticsLoadFailed(code, message, (LiveStatisticsDetail) liveStatisticsDetail);
    }
}
