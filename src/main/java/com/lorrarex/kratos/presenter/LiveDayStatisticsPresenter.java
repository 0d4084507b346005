/*
 * Loads one room's statistics and flattens the response into a single labelled list for a
 * StatisticsListView. loadStatistics sends the request with a StatisticsCallback for this instance
 * and a shared error callback. On success, onStatisticsLoaded gives every entry of the three day
 * groups a type and passes the merged list to the view. The mark methods are static so the
 * stateless marker consumers can set types without holding a presenter.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetailList;
import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.StatisticsListView;

import java.util.ArrayList;
import java.util.List;

public class LiveDayStatisticsPresenter extends BasePresenter<StatisticsListView> {
    @Override // com.lorrarex.kratos.presenter.impl.BasePresenter
    public void attachView(StatisticsListView statisticsListView) {
        super.attachView(statisticsListView);
    }

    /**
     * Returns at once; the result arrives later through StatisticsCallback.onSuccess, which calls
     * onStatisticsLoaded on this instance.
     */
    public void loadStatistics(String roomId) {
        DataClient.getLiveStatistics(roomId, StatisticsCallback.create(this), LiveDayStatisticsErrorCallback.get());
    }

    void onStatisticsLoaded(LiveStatisticsDetail detail) {
        // When getView returns null the response is dropped and no entry is labelled.
        if (getView() != null) {
            LiveStatisticsDetailList roomInfos = detail.getRoomInfos();
            List<LiveStatisticsInfo> dayJc = roomInfos.getDayJc();
            List<LiveStatisticsInfo> dayZq = roomInfos.getDayZq();
            List<LiveStatisticsInfo> dayOther = roomInfos.getDayOther();
            // Groups are appended in the order perfect, truth, other, not the order in which they
            // are read above; null or empty groups add nothing, so an all-empty response still
            // shows an empty list.
            ArrayList arrayList = new ArrayList();
            // Each group is listed under a header taken from its first entry
            if (dayZq != null && !dayZq.isEmpty()) {
                // Every entry is first marked as a plain row, then the first is overwritten as the
                // header; swapping the two steps would turn the header back into a row. A group of
                // three gives PERFECT_HEAD, PERFECT_LIVE, PERFECT_LIVE.
                com.annimon.stream.Stream.of(dayZq).forEach(PerfectLiveMarker.get());
                dayZq.get(0).setType(LiveStatisticsInfo.DayType.PERFECT_HEAD);
                arrayList.addAll(dayZq);
            }
            if (dayJc != null && !dayJc.isEmpty()) {
                com.annimon.stream.Stream.of(dayJc).forEach(TruthLiveMarker.get());
                dayJc.get(0).setType(LiveStatisticsInfo.DayType.TRUTH_HEAD);
                arrayList.addAll(dayJc);
            }
            if (dayOther != null && !dayOther.isEmpty()) {
                com.annimon.stream.Stream.of(dayOther).forEach(OtherLiveMarker.get());
                dayOther.get(0).setType(LiveStatisticsInfo.DayType.OTHER_HEAD);
                arrayList.addAll(dayOther);
            }
            getView().showStatisticsList(arrayList);
        }
    }

    static void markPerfectLive(LiveStatisticsInfo liveStatisticsInfo) {
        liveStatisticsInfo.setType(LiveStatisticsInfo.DayType.PERFECT_LIVE);
    }

    static void markTruthLive(LiveStatisticsInfo liveStatisticsInfo) {
        liveStatisticsInfo.setType(LiveStatisticsInfo.DayType.TRUTH_LIVE);
    }

    static void markOtherLive(LiveStatisticsInfo liveStatisticsInfo) {
        liveStatisticsInfo.setType(LiveStatisticsInfo.DayType.OTHER_LIVE);
    }

    static void onStatisticsLoadFailed(DataClient.Code code, String message, LiveStatisticsDetail liveStatisticsDetail) {
    }

    @Override // com.lorrarex.kratos.presenter.impl.BasePresenter
    public void detachView() {
        super.detachView();
    }
}
