/*
 * Loads one day's live statistics detail and shows it in a StatisticsView, keeping the last result
 * so a refresh can reuse it. loadFromIntent reads the day and whether it is today, then starts one
 * of two DataClient requests. Per-request callback objects answer through the onXxxLoaded or
 * onXxxFailed methods, which clear the shared loading flag that keeps at most one request in
 * flight. The presenter is registered with EventBus from attachView until detachView.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveDayStatistics;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.event.GetDiamondEvent;
import com.lorrarex.kratos.event.ShareInviteEvent;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.StatisticsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayStatisticsDetailPresenter extends BasePresenter<StatisticsView> {
    /**
     * Set before a request is sent and cleared only by its success or failure method. While it is
     * true, new loads and refresh do nothing, so a request that never calls back blocks all later
     * loads.
     */
    private boolean loading = false;
    /**
     * Last loaded result. refresh shows it again instead of refetching, and a failed request
     * leaves it unchanged.
     */
    private LiveStatisticsDetail detail;
    private String date;
    private boolean isToday;

    @Override
    public void attachView(StatisticsView statisticsView) {
        super.attachView(statisticsView);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs an attached view, because getView() is used here without a null check. A missing
     * is_today extra counts as today, and a missing date extra leaves date null, which is then
     * passed to the request.
     */
    public void loadFromIntent(Intent intent) {
        isToday = intent.getBooleanExtra("is_today", true);
        date = intent.getStringExtra("date");
        getView().setDetailState(isToday, date);
        if (isToday) {
            loadTodayStatistics(date);
        } else {
            loadHistoryStatistics(date);
        }
    }

    /**
     * Example: after a failed load detail is still null, so refresh sends the request again. After
     * a success it only redraws the cached detail with the stored isToday and date.
     */
    public void refresh() {
        if (!loading) {
            if (detail == null) {
                if (isToday) {
                    loadTodayStatistics(date);
                } else {
                    loadHistoryStatistics(date);
                }
            } else if (getView() != null) {
                getView().showDetail(detail, isToday, date);
            }
        }
    }

    private void loadHistoryStatistics(String day) {
        if (!loading) {
            loading = true;
            // Success goes through TodayStatisticsCallback to onTodayStatisticsLoaded and failure
            // through TodayStatisticsErrorCallback to onTodayStatisticsFailed.
            DataClient.getHistoryLiveStatisticsDetail(day,
                    TodayStatisticsCallback.create(this, day),
                    TodayStatisticsErrorCallback.create(this)
            );

        }
    }

    /**
     * day comes from the callback, so it is the day that was requested, not the current value of
     * the date field.
     */
    final void onTodayStatisticsLoaded(String day,LiveStatisticsDetail liveStatisticsDetail) {
        detail = liveStatisticsDetail;
        loading = false;
        if (getView() != null) {
            getView().showDetail(liveStatisticsDetail,isToday,day);
        }
    }


    /**
     * Only unblocks loading. The view is not told, and the previously cached detail stays. The
     * String parameter shadows the detail field.
     */
    void onTodayStatisticsFailed(
            DataClient.Code code,
            String detail,
            LiveStatisticsDetail data
    ) {
        loading = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GetDiamondEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShareInviteEvent event) {
    }

    private void loadTodayStatistics(String day) {
        if (!loading) {
            loading = true;
            // This request is answered through HistoryStatisticsCallback and
            // HistoryStatisticsErrorCallback, ending in onHistoryStatisticsLoaded or
            // onHistoryStatisticsFailed.
            DataClient.getTodayLiveStatisticsDetail(day,
                    HistoryStatisticsCallback.create(this, day),
                    HistoryStatisticsErrorCallback.create(this));
        }
    }

    /**
     * Same effect as onTodayStatisticsLoaded: cache the result, unblock loading, and show it if a
     * view is attached.
     */
    final void onHistoryStatisticsLoaded(String day,LiveStatisticsDetail liveStatisticsDetail) {
        detail = liveStatisticsDetail;
        loading = false;
        if (getView() != null) {
            getView().showDetail(liveStatisticsDetail,isToday,day);
        }
    }

    final void onHistoryStatisticsFailed(
            DataClient.Code code,
            String detail,
            LiveStatisticsDetail data
    ) {
        loading = false;
    }

    /**
     * Static with an empty body, so any list result passed here is discarded.
     */
    static void onStatisticsListLoaded(DataClient.Code code,
                                       String detail,
                                       List<LiveDayStatistics> data) {}

    /**
     * Sends the list request but does not wait for it: the list built below is shown to the view
     * right away.
     */
    private void buildStatisticsList(String day8) {
        DataClient.getLiveDayStatisticsList(day8, true,
                ListCallback.of(this),
                ListErrorCallback.getInstance()
        );
        LiveDayStatistics empty = new LiveDayStatistics();
        List<LiveDayStatistics> mockList = new ArrayList<>();
        mockList.add(empty);
        // Each addAll doubles the list, giving 1, 2, 4, 8, 16 and then 32 references to the same
        // empty object.
        mockList.addAll(mockList);
        mockList.addAll(mockList);
        mockList.addAll(mockList);
        mockList.addAll(mockList);
        mockList.addAll(mockList);
        // pad both ends with three empty entries
        LiveDayStatistics dayStatistics1 = new LiveDayStatistics();
        dayStatistics1.setType(LiveDayStatistics.StatisticsType.EMPTY);
        // One EMPTY-typed instance is inserted three times at the front and appended three times
        // at the end, giving 3 + 32 + 3 = 38 entries.
        mockList.add(0, dayStatistics1);
        mockList.add(0, dayStatistics1);
        mockList.add(0, dayStatistics1);
        mockList.add(dayStatistics1);
        mockList.add(dayStatistics1);
        mockList.add(dayStatistics1);

        if (getView() != null) {
            getView().showDayStatistics(mockList);
        }
    }

    /**
     * Null-safe pass-through for callers that already hold a list.
     */
    void showStatistics(List<LiveDayStatistics> list) {
        if (getView() != null) {
            getView().showDayStatistics(list);
        }
    }

}
