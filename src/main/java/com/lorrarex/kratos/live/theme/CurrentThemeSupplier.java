package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

/**
 * Stateless shared supplier that returns LiveThemeService.defaultTheme() on every call.
 */
final class CurrentThemeSupplier implements com.a.a.a.i<LiveTheme> {

    private final static CurrentThemeSupplier instance = new CurrentThemeSupplier();

    private CurrentThemeSupplier() { /* no instance */ }

    public static com.a.a.a.i<LiveTheme> getInstance() {
        return CurrentThemeSupplier.instance;
    }

    @Override
    public LiveTheme get() {
        return LiveThemeService.defaultTheme();
    }
}
