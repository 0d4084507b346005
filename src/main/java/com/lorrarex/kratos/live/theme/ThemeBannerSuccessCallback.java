/*
 * A success-only callback for a banner request that hands the received banner to the owning
 * LiveThemeService.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;

final class ThemeBannerSuccessCallback implements SuccessCallback<LiveThemeBanner> {

    private final LiveThemeService service;

    private ThemeBannerSuccessCallback(final LiveThemeService service) {
        this.service = service;
    }

    public static SuccessCallback<LiveThemeBanner> of(final LiveThemeService service) {
        return new ThemeBannerSuccessCallback(service);
    }

    /**
     * The service and the banner go straight to LiveThemeService.access$4200, with no checks added
     * here.
     */
    @Override
    public void onSuccess(final LiveThemeBanner value) {
        LiveThemeService.access$4200(service, value);
    }
}
