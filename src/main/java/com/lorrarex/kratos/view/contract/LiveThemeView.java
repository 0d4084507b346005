/*
 * Extends BaseView with theme calls that take a LiveTheme or a name, a finish call, preview show
 * and hide calls, and a Context accessor.
 */
package com.lorrarex.kratos.view.contract;

import android.content.Context;

import com.lorrarex.kratos.data.api.response.LiveTheme;

public interface LiveThemeView extends BaseView {
    void showTheme(LiveTheme theme);

    /**
     * Its Context accessor is named getThemeContext, not getContext.
     */
    Context getThemeContext();

    void showThemeName(String name);

    void applyTheme(LiveTheme theme);

    void finish();

    void showThemePreview();

    void hideThemePreview();
}
