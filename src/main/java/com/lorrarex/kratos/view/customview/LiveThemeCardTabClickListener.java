/*
 * Click listener that captures a LiveThemeCardItemView, a LiveTheme and a
 * LiveThemeFragment.ThemeTabType, and on a tap calls the view's onPreviewClick with all three plus
 * the clicked View. It matches LiveThemeCardThemeClickListener field for field and differs only in
 * calling onPreviewClick instead of onCardClick, so choosing between the two picks which view
 * method a tap reaches.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

final class LiveThemeCardTabClickListener implements View.OnClickListener {

    private final LiveThemeCardItemView view;
    private final LiveTheme theme;
    private final LiveThemeFragment.ThemeTabType tabType;

    private LiveThemeCardTabClickListener(LiveThemeCardItemView view,
                                          LiveTheme theme,
                                          LiveThemeFragment.ThemeTabType tabType) {
        this.view = view;
        this.theme = theme;
        this.tabType = tabType;
    }

    public static View.OnClickListener create(LiveThemeCardItemView view,
                                              LiveTheme theme,
                                              LiveThemeFragment.ThemeTabType tabType) {
        return new LiveThemeCardTabClickListener(view, theme, tabType);
    }

    private static View.OnClickListener newInstance(LiveThemeCardItemView view,
                                                    LiveTheme theme,
                                                    LiveThemeFragment.ThemeTabType tabType) {
        return new LiveThemeCardTabClickListener(view, theme, tabType);
    }

    @Override
    public void onClick(View v) {
        view.onPreviewClick(theme, tabType, v);
    }
}
