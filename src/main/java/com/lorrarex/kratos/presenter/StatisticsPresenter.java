/*
 * Loads a room's monthly statistics through DataClient and shows them on the attached view.
 * Success arrives through StatisticsResponseCallback at showDetail, and failure through
 * StatisticsErrorCallback at the static onStatisticsLoaded.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.LiveStatisticsDetailView;

public class StatisticsPresenter extends BasePresenter<LiveStatisticsDetailView> {

    @Override
    public void attachView(LiveStatisticsDetailView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void loadStatistics(String roomId) {
        DataClient.getMonthStats(roomId, StatisticsResponseCallback.of(this), StatisticsErrorCallback.getInstance());
    }

    /**
     * Skips drawing when the view detached before the response arrived.
     */
    void showDetail(LiveStatisticsDetail detail) {
        if (getView() != null) {
            getView().showStatisticsDetail(detail);
        }
    }

    static void onStatisticsLoaded(DataClient.Code code, String message, LiveStatisticsDetail data) {
    }
}
