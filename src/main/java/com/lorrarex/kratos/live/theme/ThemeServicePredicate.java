/*
 * A filter that asks a captured LiveThemeService, via LiveThemeService.access$6400, whether each
 * theme passes.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeServicePredicate implements com.annimon.stream.function.Predicate<LiveTheme> {

    private final LiveThemeService service;

    private ThemeServicePredicate(final LiveThemeService service) {
        this.service = service;
    }

    public static com.annimon.stream.function.Predicate<LiveTheme> of(final LiveThemeService service) {
        return new ThemeServicePredicate(service);
    }

    /**
     * The answer depends on the service instance as well as on the theme.
     */
    @Override
    public boolean test(final LiveTheme theme) {
        return LiveThemeService.access$6400(service, theme);
    }
}
