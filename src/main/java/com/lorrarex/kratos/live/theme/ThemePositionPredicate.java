/*
 * Stream predicate that keeps a LiveTheme when LiveThemeService.hasThemeId(position, theme)
 * returns true, with the position fixed when the predicate is created.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemePositionPredicate implements com.annimon.stream.function.Predicate<LiveTheme> {
    private final int position;

    private ThemePositionPredicate(int position) {
        this.position = position;
    }

    public static com.annimon.stream.function.Predicate<LiveTheme> create(int position) {
        return new ThemePositionPredicate(position);
    }

    @Override
    public boolean test(final LiveTheme theme) {
        return LiveThemeService.hasThemeId(position, theme);
    }
}
