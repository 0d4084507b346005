/*
 * Consumer that holds a LiveThemeService instance and a position. For each theme it calls the
 * instance method applyUsingStatus(position, theme), whereas ThemePositionConsumer uses the static
 * setUsingStatus.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemeServiceConsumer implements com.annimon.stream.function.Consumer<LiveTheme> {
    private final LiveThemeService service;
    private final int position;

    private ThemeServiceConsumer(LiveThemeService service, int position) {
        this.service = service;
        this.position = position;
    }

    public static com.annimon.stream.function.Consumer<LiveTheme> create(LiveThemeService service, int position) {
        return new ThemeServiceConsumer(service, position);
    }

    @Override
    public void accept(final LiveTheme liveTheme) {
        service.applyUsingStatus(position, liveTheme);
    }
}
