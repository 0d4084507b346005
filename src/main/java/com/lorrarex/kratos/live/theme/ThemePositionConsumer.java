/*
 * Stream consumer that fixes a position at creation and passes each LiveTheme it receives, with
 * that position, to the static LiveThemeService.setUsingStatus.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

final class ThemePositionConsumer implements com.annimon.stream.function.Consumer<LiveTheme> {
    private final int position;

    private ThemePositionConsumer(int position) {
        this.position = position;
    }

    public static com.annimon.stream.function.Consumer<LiveTheme> create(int position) {
        return new ThemePositionConsumer(position);
    }

    @Override
    public void accept(final LiveTheme liveTheme) {
        LiveThemeService.setUsingStatus(position, liveTheme);
    }
}
