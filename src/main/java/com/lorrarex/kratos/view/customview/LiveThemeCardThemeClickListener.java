/*
 * Click listener that captures a LiveThemeCardItemView, a LiveTheme and a
 * LiveThemeFragment.ThemeTabType and, on a tap, forwards all three with the clicked View to the
 * view's onCardClick. Its fields and factory match LiveThemeCardTabClickListener exactly; only the
 * target method differs, so picking one of the two decides whether a tap reaches onCardClick or
 * onPreviewClick.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.view.fragment.LiveThemeFragment;

final class LiveThemeCardThemeClickListener implements View.OnClickListener {

    private final LiveThemeCardItemView view;
    private final LiveTheme theme;
    private final LiveThemeFragment.ThemeTabType tabType;

    private LiveThemeCardThemeClickListener(LiveThemeCardItemView view,
                                            LiveTheme theme,
                                            LiveThemeFragment.ThemeTabType tabType) {
        this.view = view;
        this.theme = theme;
        this.tabType = tabType;
    }

    public static View.OnClickListener create(LiveThemeCardItemView view,
                                              LiveTheme theme,
                                              LiveThemeFragment.ThemeTabType tabType) {
        // Each call creates a new listener, so theme and tab type stay fixed per listener.
        return new LiveThemeCardThemeClickListener(view, theme, tabType);
    }

    private static View.OnClickListener newInstance(LiveThemeCardItemView view,
                                                    LiveTheme theme,
                                                    LiveThemeFragment.ThemeTabType tabType) {
        return new LiveThemeCardThemeClickListener(view, theme, tabType);
    }

    @Override
    public void onClick(View v) {
        view.onCardClick(theme, tabType, v);
    }
}
