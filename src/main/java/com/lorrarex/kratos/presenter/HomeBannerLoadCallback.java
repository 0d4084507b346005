/*
 * SuccessCallback for the home banner request that casts the data to HomeBanner and passes it to
 * showBanner, which stores and displays it.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.HomeBanner;

final class HomeBannerLoadCallback implements SuccessCallback {
    private final HotLivePresenter presenter;

    private HomeBannerLoadCallback(HotLivePresenter presenter) {
        this.presenter = presenter;
    }

    public static SuccessCallback create(HotLivePresenter presenter) {
        return new HomeBannerLoadCallback(presenter);
    }

    @Override
    public void onSuccess(Object data) {
        presenter.showBanner((HomeBanner) data);
    }
}
