/*
 * A response callback for a banner request that forwards each result, whatever its code, to the
 * owning LiveThemeService.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;

final class ThemeBannerResultCallback implements ResponseCallback<LiveThemeBanner> {

    private final LiveThemeService service;

    private ThemeBannerResultCallback(final LiveThemeService service) {
        this.service = service;
    }

    public static ResponseCallback<LiveThemeBanner> of(final LiveThemeService service) {
        return new ThemeBannerResultCallback(service);
    }

    /**
     * Service, code, error message and banner go unchanged to LiveThemeService.access$3800, so all
     * handling, failures included, happens there.
     */
    @Override
    public void onResult(
            final DataClient.Code code,
            final String errorMessage,
            final LiveThemeBanner value
    ) {
        LiveThemeService.access$3800(service, code, errorMessage, value);
    }
}
