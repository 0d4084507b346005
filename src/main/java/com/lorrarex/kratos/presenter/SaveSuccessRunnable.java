/*
 * Runnable wrapper around onSaveSuccess, which shareScreenshot passes to Activity.runOnUiThread
 * after a single image is saved.
 */
package com.lorrarex.kratos.presenter;

final class SaveSuccessRunnable implements Runnable {
    private final ScreenshotSharePresenter presenter;

    private SaveSuccessRunnable(ScreenshotSharePresenter presenter) {
        this.presenter = presenter;
    }

    public static Runnable create(ScreenshotSharePresenter presenter) {
        return new SaveSuccessRunnable(presenter);
    }

    @Override
    public void run() {
        // onSaveSuccess needs an attached view when this runs.
        presenter.onSaveSuccess();
    }
}
