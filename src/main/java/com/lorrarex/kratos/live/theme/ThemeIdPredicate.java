/*
 * A filter that keeps the themes LiveThemeService.isThemeWithId accepts for one captured theme id.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeIdPredicate implements com.annimon.stream.function.Predicate<LiveTheme> {

    private final int themeId;

    private ThemeIdPredicate(final int themeId) {
        this.themeId = themeId;
    }

    public static com.annimon.stream.function.Predicate<LiveTheme> of(final int themeId) {
        return new ThemeIdPredicate(themeId);
    }

    /**
     * The id is fixed for each instance, so each id to look up needs its own predicate.
     */
    @Override
    public boolean test(final LiveTheme theme) {
        return LiveThemeService.isThemeWithId(themeId, theme);
    }
}
