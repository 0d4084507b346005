/*
 * Adapts the untyped ResponseCallback to LiveStatisticsPresenter by casting data to
 * LiveStatisticsDetail and passing code, message and data to onStatisticsError.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

final class DetailErrorCallback implements ResponseCallback {
    private final LiveStatisticsPresenter presenter;

    private DetailErrorCallback(LiveStatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(LiveStatisticsPresenter presenter) {
        return new DetailErrorCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        // A null data passes the cast unchanged; a non-null object of another type throws
        // ClassCastException.
        presenter.onStatisticsError(code, message, (LiveStatisticsDetail) data);
    }
}
