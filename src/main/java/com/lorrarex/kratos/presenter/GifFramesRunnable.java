/*
 * Binds a presenter and an overlay bitmap into a Runnable that calls saveGifFrames, so
 * shareScreenshot can build the gallery GIF through TaskRunner.execute instead of inline.
 */
package com.lorrarex.kratos.presenter;

import android.graphics.Bitmap;

final class GifFramesRunnable implements Runnable {
    private final ScreenshotSharePresenter presenter;
    private final Bitmap bitmap;

    private GifFramesRunnable(ScreenshotSharePresenter presenter, Bitmap overlay) {
        this.presenter = presenter;
        this.bitmap = overlay;
    }

    public static Runnable create(ScreenshotSharePresenter presenter, Bitmap overlay) {
        return new GifFramesRunnable(presenter, overlay);
    }

    @Override
    public void run() {
        // saveGifFrames does nothing if no view is attached when this runs.
        presenter.saveGifFrames(bitmap);
    }
}
