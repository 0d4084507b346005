/*
 * A response callback for a theme list request that forwards each result, whatever its code, to
 * the owning LiveThemeService.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.DataClient;
import com.lorrarex.kratos.data.api.ResponseCallback;
import com.lorrarex.kratos.data.api.response.LiveTheme;

import java.util.List;

final class ThemeListResultCallback implements ResponseCallback<List<LiveTheme>> {

    private final LiveThemeService service;

    private ThemeListResultCallback(final LiveThemeService service) {
        this.service = service;
    }

    public static ResponseCallback<List<LiveTheme>> of(final LiveThemeService service) {
        return new ThemeListResultCallback(service);
    }

    /**
     * Service, code, error message and list go unchanged to LiveThemeService.access$3900, which
     * sees failures as well as successes.
     */
    @Override
    public void onResult(
            final DataClient.Code code,
            final String errorMessage,
            final List<LiveTheme> value
    ) {
        LiveThemeService.access$3900(service, code, errorMessage, value);
    }
}
