/*
 * Carries an image file name to scanMediaFile, so the media scan can be posted to the main-looper
 * Handler.
 */
package com.lorrarex.kratos.presenter;

final class ScanFileRunnable implements Runnable {
    private final String path;

    private ScanFileRunnable(String imageName) {
        // The value is a bare file name; scanMediaFile prefixes IMAGE_DIR.
        this.path = imageName;
    }

    public static Runnable create(String imageName) {
        return new ScanFileRunnable(imageName);
    }

    @Override
    public void run() {
        ScreenshotSharePresenter.scanMediaFile(path);
    }
}
