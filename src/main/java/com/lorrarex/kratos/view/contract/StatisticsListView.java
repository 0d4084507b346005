/*
 * Extends BaseView with a single call that takes a LiveStatisticsInfo list and has no Context
 * accessor.
 */
package com.lorrarex.kratos.view.contract;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;

import java.util.List;

public interface StatisticsListView extends BaseView {
    void showStatisticsList(List<LiveStatisticsInfo> infos);
}
