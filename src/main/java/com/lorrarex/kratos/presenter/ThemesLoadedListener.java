/*
 * Bridges LiveThemeService theme updates to one LiveThemeListPresenter. The presenter creates it,
 * registers it with the service and removes it on detach, and each notification is passed on
 * together with its tab type.
 */
package com.lorrarex.kratos.presenter;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

import java.util.List;

final class ThemesLoadedListener implements LiveThemeService.ThemeListener {
    private final LiveThemeListPresenter presenter;

    private ThemesLoadedListener(LiveThemeListPresenter presenter) {
        this.presenter = presenter;
    }

    public static LiveThemeService.ThemeListener create(LiveThemeListPresenter presenter) {
        return new ThemesLoadedListener(presenter);
    }

    @Override
    public void onThemesChanged(List themes, LiveThemeBanner banner,
                               LiveTheme myTheme, LiveThemeFragment.ThemeTabType type) {
        // No filtering happens here; onThemesLoaded drops updates for other tabs and for a
        // detached view.
        presenter.onThemesLoaded(themes, banner, myTheme, type);
    }
}
