/*
 * Stateless shared Consumer for annimon Stream forEach that casts each item to Banner and passes
 * it to HotLivePresenter.disableTrackPoint, which turns its track point off.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.Banner;

final class BannerTrackingConsumer implements com.annimon.stream.function.Consumer {
    private static final BannerTrackingConsumer INSTANCE = new BannerTrackingConsumer();

    private BannerTrackingConsumer() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object item) {
        // Every item must be a Banner, otherwise the cast throws ClassCastException.
        HotLivePresenter.disableTrackPoint((Banner) item);
    }
}
