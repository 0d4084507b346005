/*
 * Extends BaseView with a theme-list call, a loading call and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.LiveThemeBanner;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

import java.util.List;

public interface LiveThemeListView extends BaseView {
    /**
     * Takes the LiveTheme list, a LiveThemeBanner, a LiveThemeFragment.ThemeTabType and one
     * further LiveTheme.
     */
    void showThemeList(List<LiveTheme> themes, LiveThemeBanner banner, LiveThemeFragment.ThemeTabType type, LiveTheme liveTheme);

    void showThemeLoading();

    Context getContext();
}
