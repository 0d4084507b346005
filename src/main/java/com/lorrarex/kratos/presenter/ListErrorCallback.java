/*
 * Keeps one stateless shared instance, because every call goes to the static
 * DayStatisticsDetailPresenter.onStatisticsListLoaded with the code, the message and the data cast
 * to a raw List.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;

import java.util.List;

// Error callback forwarding the response to DayStatisticsDetailPresenter
final class ListErrorCallback implements ResponseCallback {
    private static final ListErrorCallback INSTANCE = new ListErrorCallback();

    private ListErrorCallback() {
    }

    public static ResponseCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onResponse(DataClient.Code code, String error, Object data) {
        DayStatisticsDetailPresenter.onStatisticsListLoaded(code, error, (List) data);
    }
}
