/*
 * Stateless shared consumer that LiveDayStatisticsPresenter.onStatisticsLoaded runs over the dayZq
 * group, setting each entry to PERFECT_LIVE before the first one is turned into the PERFECT_HEAD
 * header.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;

final class PerfectLiveMarker implements com.annimon.stream.function.Consumer {

    private static final PerfectLiveMarker INSTANCE = new PerfectLiveMarker();

    private PerfectLiveMarker() {
    }

    public static com.annimon.stream.function.Consumer get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object liveStatisticsInfo) {
        LiveDayStatisticsPresenter.markPerfectLive((LiveStatisticsInfo) liveStatisticsInfo);
    }
}
