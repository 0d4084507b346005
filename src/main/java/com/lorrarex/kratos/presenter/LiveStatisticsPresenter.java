/*
 * Pages through live statistics for a list view. initFromIntent reads is_today and date from the
 * intent and loads the first page. Later calls with loadNew false fetch the next page, using the
 * last loaded item's getMonth value as the cursor. The loading flag allows one request at a time,
 * and hasMore, taken from each response, stops further paging.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.StatisticsInfoListView;

import java.util.ArrayList;
import java.util.List;

public class LiveStatisticsPresenter extends BasePresenter<StatisticsInfoListView> {
    private boolean loading = false;
    private boolean isToday;
    private String date;
    private LiveStatisticsDetail detail;
    private List<LiveStatisticsInfo> statistics = new ArrayList<>();
    private boolean hasMore = true;

    @Override
    public void attachView(StatisticsInfoListView v) {
        super.attachView(v);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void initFromIntent(Intent intent) {
        isToday = intent.getBooleanExtra("is_today", true);
        date = intent.getStringExtra("date");
        loadStatistics(true);
    }

    public void loadStatistics(boolean loadNew) {
        // A request is skipped while another is in flight. Paging (loadNew false) is also skipped
        // once hasMore is false, while a refresh ignores hasMore.
        if(!loading && (loadNew || hasMore)) {
            // An empty cursor asks for the first page. It also stays empty when paging with
            // nothing loaded yet.
            String awardGiftId = "";
            if(!loadNew){
                if(!statistics.isEmpty()){
                    LiveStatisticsInfo info = statistics.get(statistics.size() - 1);
                    awardGiftId = info.getMonth();
                }
            }
            loading = true;
            DataClient.getLiveStatistics(awardGiftId,
                    data -> onStatisticsLoaded(loadNew, data),
                    (code, error, data) -> onStatisticsError(code, error, data));
        }
    }

    final void onStatisticsLoaded(final boolean refresh, LiveStatisticsDetail data) {
        loading = false;
        // A refresh replaces the list and paging appends to it, so loading page one and then page
        // two shows both pages in order.
        if(refresh) statistics.clear();
        statistics.addAll(data.getMonthDays());
        hasMore = data.isHasMore();
        if (getView() != null) getView().showInfoList(statistics);
    }

    final void onStatisticsError(final DataClient.Code code, final String error, final LiveStatisticsDetail data) {
        // Only the in-flight flag is reset, so the list and hasMore keep their values and a later
        // call can retry.
        loading = false;
    }
}
