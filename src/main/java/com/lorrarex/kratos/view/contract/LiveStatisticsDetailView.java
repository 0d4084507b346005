/*
 * Extends BaseView with a single call that takes a LiveStatisticsDetail.
 */
package com.lorrarex.kratos.view.contract;

import com.lorrarex.kratos.data.api.response.LiveStatisticsDetail;

public interface LiveStatisticsDetailView extends BaseView {
    void showStatisticsDetail(LiveStatisticsDetail detail);
}
