/*
 * Stream predicate that captures a BuyThemeEvent and defers each test to
 * LiveThemeService.isBuyEventTheme, so a theme stream can be filtered against that event.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.event.BuyThemeEvent;

final class BuyThemeEventPredicate implements com.annimon.stream.function.Predicate<LiveTheme> {
    private final BuyThemeEvent event;

    private BuyThemeEventPredicate(BuyThemeEvent event) {
        this.event = event;
    }

    public static com.annimon.stream.function.Predicate<LiveTheme> create(BuyThemeEvent event) {
        return new BuyThemeEventPredicate(event);
    }

    @Override
    public boolean test(final LiveTheme theme) {
        return LiveThemeService.isBuyEventTheme(event, theme);
    }
}
