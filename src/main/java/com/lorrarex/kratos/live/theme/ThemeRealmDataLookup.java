/*
 * A shared function with no state that returns a LiveTheme's RealmLiveTheme via getRealmData, the
 * same mapping LiveThemeRealmExtractor performs.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;

final class ThemeRealmDataLookup implements com.annimon.stream.function.Function<LiveTheme, RealmLiveTheme> {

    private final static ThemeRealmDataLookup instance = new ThemeRealmDataLookup();

    private ThemeRealmDataLookup() { /* no instance */ }

    public static com.annimon.stream.function.Function<LiveTheme, RealmLiveTheme> get() {
        return ThemeRealmDataLookup.instance;
    }

    /**
     * The call is made directly on the theme, so a null theme throws NullPointerException.
     */
    @Override
    public RealmLiveTheme apply(final LiveTheme theme) {
        return theme.getRealmData();
    }
}
