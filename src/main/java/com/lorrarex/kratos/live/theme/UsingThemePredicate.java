/*
 * A shared filter with no state that keeps only the themes whose isUsing() returns true.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class UsingThemePredicate implements com.annimon.stream.function.Predicate<LiveTheme> {

    /**
     * One instance serves all callers, because the test reads only the theme passed in.
     */
    private final static UsingThemePredicate instance = new UsingThemePredicate();

    private UsingThemePredicate() { /* no instance */ }

    public static com.annimon.stream.function.Predicate<LiveTheme> get() {
        return UsingThemePredicate.instance;
    }

    @Override
    public boolean test(final LiveTheme theme) {
        return theme.isUsing();
    }
}
