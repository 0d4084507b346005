/*
 * ResponseCallback for the home banner request that passes the code, message and data (cast to
 * HomeBanner) to onBannerResponse; this path leaves bannerLoaded unchanged.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.HomeBanner;

final class HomeBannerRequestCallback implements ResponseCallback {
    private final HotLivePresenter presenter;

    private HomeBannerRequestCallback(HotLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static ResponseCallback create(HotLivePresenter presenter) {
        return new HomeBannerRequestCallback(presenter);
    }

    @Override
    public void onResponse(DataClient.Code code, String message, Object data) {
        presenter.onBannerResponse(code, message, (HomeBanner) data);
    }
}
