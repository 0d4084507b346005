/*
 * Adapts LiveFragment to LiveThemeService's BitmapCallback: when a theme bitmap is ready,
 * onBitmapReady passes it, with the accompanying ImageSaver.BitmapCallback, to setThemeBorder on
 * the bound fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.graphics.Bitmap;

import com.lorrarex.kratos.live.theme.LiveThemeService;
import com.lorrarex.kratos.util.ImageSaver;

final class ThemeBitmapFrameListener implements LiveThemeService.BitmapCallback {

    private final LiveFragment fragment;

    private ThemeBitmapFrameListener(final LiveFragment fragment) {
        this.fragment = fragment;
    }

    public static LiveThemeService.BitmapCallback create(final LiveFragment fragment) {
        return new ThemeBitmapFrameListener(fragment);
    }

    private static LiveThemeService.BitmapCallback newInstance(final LiveFragment fragment) {
        return new ThemeBitmapFrameListener(fragment);
    }

    @Override
    public void onBitmapReady(final Bitmap bitmap, final ImageSaver.BitmapCallback callback) {
        // The callback is passed on untouched, so whether and when it is invoked is decided by
        // setThemeBorder.
        fragment.setThemeBorder(bitmap, callback);
    }

}
