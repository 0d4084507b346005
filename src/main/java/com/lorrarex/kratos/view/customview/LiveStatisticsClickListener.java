/*
 * Click listener that holds one LiveStatisticsInfo and, on a tap, passes it with the clicked view
 * to the static LiveStatisticsDataItemView.onDateClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;

final class LiveStatisticsClickListener implements View.OnClickListener {

    private final LiveStatisticsInfo statistics;

    private LiveStatisticsClickListener(LiveStatisticsInfo statistics) {
        this.statistics = statistics;
    }

    public static View.OnClickListener create(LiveStatisticsInfo statistics) {
        return new LiveStatisticsClickListener(statistics);
    }

    private static View.OnClickListener newInstance(LiveStatisticsInfo statistics) {
        return new LiveStatisticsClickListener(statistics);
    }

    @Override
    public void onClick(View v) {
        // The call is static and no item view instance is kept, so only the captured statistics
        // tie the click to its row.
        LiveStatisticsDataItemView.onDateClick(statistics, v);
    }
}
