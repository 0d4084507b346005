/*
 * Extends BaseView with calls taking a LiveStatisticsDetail or a title String, a finish call, a
 * day-tab selection call and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

public interface StatisticsDetailView extends BaseView {

    void showDetailInfo(LiveStatisticsDetail detail);

    void showDetailTitle(String source);

    void finishActivity();

    void selectDayTab();

    Context getContext();
}
