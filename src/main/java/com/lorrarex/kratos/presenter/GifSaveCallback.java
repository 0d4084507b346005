/*
 * Receives the GIF encoder's result when several screenshots are saved to the gallery rather than
 * shared. On success it posts a task built from the path to the main looper and, when a view is
 * attached, runs another task built from this callback on the activity's UI thread. scanFile asks
 * the media scanner to index a file, and onSaveSuccess shows the saved toast and hides the image.
 */
package com.lorrarex.kratos.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.kratos.KratosApplication;
import com.lorrarex.kratos.R;
import com.lorrarex.kratos.callback.TextCallback;
import com.lorrarex.kratos.view.activity.BaseActivity;
import com.lorrarex.kratos.view.toast.AppToast;

import java.io.File;

/**
 * GIF-encoding callback for saving to the gallery. GifCreator reports the finished file path
 * through onSuccess.
 */
class GifSaveCallback implements TextCallback {
    final ScreenshotSharePresenter presenter;

    GifSaveCallback(ScreenshotSharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String path) {
        // The Handler is bound to the main looper, so the posted task runs on the UI thread
        // whatever thread the encoder calls back on.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(TaskStartRunnable.create(path));
        if (presenter.getView() != null) {
            ((BaseActivity) presenter.getView().getContext()).runOnUiThread(TaskRunnable.create(this));
        }
    }

    @Override
    public void onCancel() {

    }

    static void scanFile(String gifPath) {
        Uri uri = Uri.fromFile(new File(gifPath));
        // The scan broadcast lets gallery apps list the new file.
        Intent scannerBroadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        KratosApplication.getAppContext().sendBroadcast(scannerBroadcastIntent);
    }

    final void onSaveSuccess() {
        AppToast.showShortRes(R.string.photo_save_success);
        // Requires an attached view.
        presenter.getView().hideImage();
    }
}
