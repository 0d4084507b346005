/*
 * Stream predicate that compares each tested theme with the captured one through
 * LiveThemeService.isSameTheme; the captured theme is the first argument and the tested theme the
 * second.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemePredicate implements com.annimon.stream.function.Predicate<LiveTheme> {
    private final LiveTheme theme;

    private ThemePredicate(LiveTheme theme) {
        this.theme = theme;
    }

    public static com.annimon.stream.function.Predicate<LiveTheme> create(LiveTheme theme) {
        return new ThemePredicate(theme);
    }

    @Override
    public boolean test(final LiveTheme aTheme) {
        return LiveThemeService.isSameTheme(theme, aTheme);
    }
}
