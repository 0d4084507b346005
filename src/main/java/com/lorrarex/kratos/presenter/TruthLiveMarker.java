/*
 * Stateless shared consumer that LiveDayStatisticsPresenter.onStatisticsLoaded runs over the dayJc
 * group, marking each entry TRUTH_LIVE before the first one is relabelled as the TRUTH_HEAD
 * header.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;

final class TruthLiveMarker implements com.annimon.stream.function.Consumer {

    private static final TruthLiveMarker INSTANCE = new TruthLiveMarker();

    private TruthLiveMarker() {
    }

    public static com.annimon.stream.function.Consumer get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object liveStatisticsInfo) {
        LiveDayStatisticsPresenter.markTruthLive((LiveStatisticsInfo) liveStatisticsInfo);
    }
}
