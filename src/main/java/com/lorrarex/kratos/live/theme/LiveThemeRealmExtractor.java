/*
 * A shared function with no state that maps a LiveTheme to the RealmLiveTheme it carries, the
 * opposite direction of RealmThemeMapper.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;
import com.lorrarex.kratos.data.api.response.realm.RealmLiveTheme;

final class LiveThemeRealmExtractor implements com.annimon.stream.function.Function<LiveTheme, RealmLiveTheme> {

    private final static LiveThemeRealmExtractor instance = new LiveThemeRealmExtractor();

    private LiveThemeRealmExtractor() { /* no instance */ }

    public static com.annimon.stream.function.Function<LiveTheme, RealmLiveTheme> get() {
        return LiveThemeRealmExtractor.instance;
    }

    @Override
    public RealmLiveTheme apply(final LiveTheme theme) {
        return theme.getRealmData();
    }
}
