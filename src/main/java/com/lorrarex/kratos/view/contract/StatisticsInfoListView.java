/*
 * Extends BaseView with a call taking a LiveStatisticsInfo list, a loading-hide call and a Context
 * accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;

import java.util.List;

public interface StatisticsInfoListView extends BaseView {
    void showInfoList(List<LiveStatisticsInfo> infos);

    void hideInfoLoading();

    Context getContext();
}
