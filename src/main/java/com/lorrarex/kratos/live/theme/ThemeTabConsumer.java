/*
 * Stream consumer for ThemeListener objects. Each listener it receives is passed, together with
 * the captured theme list, banner, theme and tab type, to LiveThemeService.dispatchToListener, so
 * one set of results reaches each listener in the stream.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

import java.util.List;

final class ThemeTabConsumer implements com.annimon.stream.function.Consumer<LiveThemeService.ThemeListener> {
    private final List list;
    private final LiveThemeBanner banner;
    private final LiveTheme theme;
    private final LiveThemeFragment.ThemeTabType tabType;

    private ThemeTabConsumer(List list, LiveThemeBanner banner, LiveTheme theme, LiveThemeFragment.ThemeTabType tabType) {
        this.list = list;
        this.banner = banner;
        this.theme = theme;
        this.tabType = tabType;
    }

    public static com.annimon.stream.function.Consumer<LiveThemeService.ThemeListener> create(List list, LiveThemeBanner banner, LiveTheme theme, LiveThemeFragment.ThemeTabType tabType) {
        return new ThemeTabConsumer(list, banner, theme, tabType);
    }

    @Override
    public void accept(final LiveThemeService.ThemeListener themeListener) {
        LiveThemeService.dispatchToListener(list, banner, theme, tabType, themeListener);
    }
}
