/*
 * Runnable that, when run, hands the banner it was created with to HotLivePresenter.storeBanner,
 * which writes it to AppPreferences.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.HomeBanner;

final class BannerStoreTask implements Runnable {
    private final HomeBanner banner;

    private BannerStoreTask(HomeBanner banner) {
        this.banner = banner;
    }

    public static Runnable create(HomeBanner banner) {
        return new BannerStoreTask(banner);
    }

    @Override
    public void run() {
        HotLivePresenter.storeBanner(banner);
    }
}
