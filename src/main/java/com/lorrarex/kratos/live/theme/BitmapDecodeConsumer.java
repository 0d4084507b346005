/*
 * Adapts ThemeCache.decodeAnimationFrame to a stream Consumer so collectAnimationBitmaps can hand
 * each animation frame file to it. Every instance made for one collection shares the same list,
 * counter and file array, and together these decide when onBitmapsLoaded fires.
 */
package com.lorrarex.kratos.live.theme;

import com.lorrarex.kratos.data.api.response.LiveTheme;

import java.io.File;
import java.util.List;

/**
 * 动画帧解码
 */
final class BitmapDecodeConsumer implements com.annimon.stream.function.Consumer<File> {
    private final List bitmaps;
    /**
     * A single-element array, so that every frame's listener can increment one shared count.
     */
    private final int[] counter;
    private final File[] files;
    private final ThemeCache.ThemeBitmapsCallback callback;
    private final LiveTheme theme;

    private BitmapDecodeConsumer(List bitmaps, int[] counter, File[] files, ThemeCache.ThemeBitmapsCallback callback, LiveTheme theme) {
        this.bitmaps = bitmaps;
        this.counter = counter;
        this.files = files;
        this.callback = callback;
        this.theme = theme;
    }

    public static com.annimon.stream.function.Consumer<File> create(List bitmaps, int[] counter, File[] files, ThemeCache.ThemeBitmapsCallback callback, LiveTheme theme) {
        return new BitmapDecodeConsumer(bitmaps, counter, files, callback, theme);
    }

    @Override
    public void accept(final File file) {
        ThemeCache.decodeAnimationFrame(bitmaps, counter, files, callback, theme, file);
    }
}
