/*
 * A shared supplier with no state whose get returns LiveThemeService.defaultTheme() to any caller.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class CurrentThemeSupplier implements com.annimon.stream.function.Supplier<LiveTheme> {

    /**
     * Built once at class load. getInstance returns this same object every time.
     */
    private final static CurrentThemeSupplier instance = new CurrentThemeSupplier();

    private CurrentThemeSupplier() { /* no instance */ }

    public static com.annimon.stream.function.Supplier<LiveTheme> getInstance() {
        return CurrentThemeSupplier.instance;
    }

    @Override
    public LiveTheme get() {
        return LiveThemeService.defaultTheme();
    }
}
