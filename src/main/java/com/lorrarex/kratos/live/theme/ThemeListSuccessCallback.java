/*
 * A success callback for a theme list request that hands the list to the service's
 * onCenterThemesLoaded, whereas ThemeListRefreshCallback calls onMineThemesLoaded instead.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.SuccessCallback;
import com.lorrarex.kratos.data.api.response.LiveTheme;

import java.util.List;

final class ThemeListSuccessCallback implements SuccessCallback<List<LiveTheme>> {

    private final LiveThemeService service;

    private ThemeListSuccessCallback(final LiveThemeService service) {
        this.service = service;
    }

    public static SuccessCallback<List<LiveTheme>> of(final LiveThemeService service) {
        return new ThemeListSuccessCallback(service);
    }

    @Override
    public void onSuccess(final List<LiveTheme> value) {
        this.service.onCenterThemesLoaded(value);
    }
}
