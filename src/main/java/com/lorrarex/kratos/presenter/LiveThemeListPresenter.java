/*
 * Drives one tab of the live theme list. initFromBundle reads the tab type, registers a listener
 * with LiveThemeService and asks it to refresh that tab. Results come back through
 * ThemesLoadedListener into onThemesLoaded, and detachView removes the listener.
 */
package com.lorrarex.kratos.presenter;

import android.os.Bundle;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.presenter.impl.BasePresenter;
import com.lorrarex.kratos.view.contract.LiveThemeListView;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

import java.util.List;

public class LiveThemeListPresenter extends BasePresenter<LiveThemeListView> {

    private LiveThemeFragment.ThemeTabType tabType;
    private LiveThemeService service;
    private LiveThemeService.ThemeListener listener;

    @Override
    public void attachView(LiveThemeListView view) {
        super.attachView(view);
    }

    public void initFromBundle(Bundle bundle) {
        // A missing key defaults to CENTER, while an unknown name makes valueOf throw.
        tabType = LiveThemeFragment.ThemeTabType.valueOf(
                bundle.getString(
                        "live_theme_tab_type", LiveThemeFragment.ThemeTabType.CENTER.name())
        );
        service = LiveThemeService.getInstance();
        // The listener is kept in a field so that detachView can remove this same instance.
        service.addTabListener(listener = ThemesLoadedListener.create(this));
        service.refreshTab(false, tabType);
    }

    final void onThemesLoaded(List list, LiveThemeBanner banner,
                      LiveTheme myTheme, LiveThemeFragment.ThemeTabType type) {
        LiveThemeFragment.ThemeTabType checkedType = type;
        // Updates tagged with another tab type are skipped, as is any update that arrives while no
        // view is attached.
        if (checkedType == tabType && getView() != null) {
            getView().showThemeList(list, banner, checkedType, myTheme);
        }
    }

    @Override
    public void detachView() {
        if (service != null && listener != null) service.removeTabListener(listener);
        super.detachView();
    }
}
