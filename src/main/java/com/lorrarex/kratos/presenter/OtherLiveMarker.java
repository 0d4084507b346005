/*
 * Stateless shared consumer that LiveDayStatisticsPresenter.onStatisticsLoaded runs over the
 * other-day group, setting each entry to OTHER_LIVE before the first entry becomes the OTHER_HEAD
 * header.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveStatisticsInfo;

final class OtherLiveMarker implements com.annimon.stream.function.Consumer {

    private static final OtherLiveMarker INSTANCE = new OtherLiveMarker();

    private OtherLiveMarker() {
    }

    public static com.annimon.stream.function.Consumer get() {
        return INSTANCE;
    }

    @Override // com.annimon.stream.function.Consumer
    public void accept(Object liveStatisticsInfo) {
        LiveDayStatisticsPresenter.markOtherLive((LiveStatisticsInfo) liveStatisticsInfo);
    }
}
