/*
 * Extends BaseView with calls taking a LiveStatisticsDetail with an isHost flag and source, a
 * detail state setter, LiveDayStatistics lists, a finish call and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.LiveDayStatistics;
import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

import java.util.List;

public interface StatisticsView extends BaseView {
    void showDetail(LiveStatisticsDetail detail, boolean isHost, String source);

    /**
     * isHost and name are passed without the detail itself.
     */
    void setDetailState(boolean isHost, String name);

    void showDayStatistics(List<LiveDayStatistics> statistics);

    void finishActivity();

    Context getContext();
}
