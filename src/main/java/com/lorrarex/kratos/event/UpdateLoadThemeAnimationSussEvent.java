/*
 * Event pairing a LiveTheme with its loaded animation bitmaps. The list reference is stored as
 * given, so later changes to that list show through the getter.
 */
package com.lorrarex.kratos.event;

import android.graphics.Bitmap;

import com.lorrarex.kratos.data.api.response.LiveTheme;

import java.util.List;

public class UpdateLoadThemeAnimationSussEvent {
    private final LiveTheme liveTheme;
    private final List<Bitmap> animationBitmaps ;

    public UpdateLoadThemeAnimationSussEvent(LiveTheme liveTheme, List<Bitmap> animationBitmaps) {
        this.liveTheme = liveTheme;
        this.animationBitmaps = animationBitmaps;
    }

    public List<Bitmap> getAnimationBitmaps() {
        return animationBitmaps;
    }

    public LiveTheme getLiveTheme() {
        return liveTheme;
    }
}
