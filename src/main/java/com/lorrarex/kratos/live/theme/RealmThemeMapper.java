/*
 * A shared function with no state that builds a LiveTheme from a RealmLiveTheme via
 * LiveTheme.realmValueOf, the opposite of LiveThemeRealmExtractor.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;

final class RealmThemeMapper implements com.annimon.stream.function.Function<RealmLiveTheme, LiveTheme> {

    /**
     * A single eager instance serves all callers, since the mapper holds no fields.
     */
    private final static RealmThemeMapper instance = new RealmThemeMapper();

    private RealmThemeMapper() { /* no instance */ }

    public static com.annimon.stream.function.Function<RealmLiveTheme, LiveTheme> get() {
        return RealmThemeMapper.instance;
    }

    @Override
    public LiveTheme apply(final RealmLiveTheme theme) {
        return LiveTheme.realmValueOf(theme);
    }
}
