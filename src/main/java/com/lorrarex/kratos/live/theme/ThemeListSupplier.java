/*
 * A shared supplier with no state whose get returns LiveThemeService.emptyThemeList() to any
 * caller.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

import java.util.List;

final class ThemeListSupplier implements com.annimon.stream.function.Supplier<List<LiveTheme>> {

    /**
     * A single eager instance, returned by every getInstance call.
     */
    private final static ThemeListSupplier instance = new ThemeListSupplier();

    private ThemeListSupplier() { /* no instance */ }

    public static com.annimon.stream.function.Supplier<List<LiveTheme>> getInstance() {
        return ThemeListSupplier.instance;
    }

    @Override
    public List<LiveTheme> get() {
        return LiveThemeService.emptyThemeList();
    }
}
