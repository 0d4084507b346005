/*
 * Wraps a presenter and an overlay bitmap so saveFrames, which composes every screenshot and
 * starts the GIF share, can be handed to TaskRunner.execute.
 */
package com.lorrarex.kratos.presenter;

import android.graphics.Bitmap;

final class ComposeRunnable implements Runnable {
    private final ScreenshotSharePresenter presenter;
    private final Bitmap bitmap;

    private ComposeRunnable(ScreenshotSharePresenter presenter, Bitmap overlay) {
        this.presenter = presenter;
        this.bitmap = overlay;
    }

    public static Runnable create(ScreenshotSharePresenter presenter, Bitmap overlay) {
        return new ComposeRunnable(presenter, overlay);
    }

    @Override
    public void run() {
        // Composes each screenshot with the fixed overlay, writes the frames and starts the GIF
        // upload.
        presenter.saveFrames(bitmap);
    }
}
