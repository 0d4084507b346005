/*
 * Binds one DayStatisticsDetailPresenter through the of factory and passes each success payload,
 * cast to a raw List, to its showStatistics. A payload that is not a List throws
 * ClassCastException.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;

import java.util.List;

// Success callback forwarding the loaded list to DayStatisticsDetailPresenter
final class ListCallback implements SuccessCallback {
    private final DayStatisticsDetailPresenter owner;

    private ListCallback(DayStatisticsDetailPresenter owner) {
        this.owner = owner;
    }

    public static SuccessCallback of(DayStatisticsDetailPresenter owner) {
        return new ListCallback(owner);
    }

    @Override
    public void onSuccess(Object data) {
        owner.showStatistics((List) data);
    }
}
