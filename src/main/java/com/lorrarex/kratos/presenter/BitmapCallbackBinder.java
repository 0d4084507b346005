/*
 * Adapts a snapshot callback to the presenter by capturing a share callback and a bitmap at
 * creation, so that when a snapshot arrives, all three go to the presenter's shareBitmap in a
 * single call.
 */
package com.lorrarex.kratos.presenter;

import android.graphics.Bitmap;

import com.lorrarex.kratos.live.kits.SnapshotCallback;

final class BitmapCallbackBinder implements SnapshotCallback {
    private final LiveFragmentPresenter presenter;
    private final LiveFragmentPresenter.ShareCallback callback;
    private final Bitmap bitmap;
    private BitmapCallbackBinder(LiveFragmentPresenter presenter, LiveFragmentPresenter.ShareCallback callback, Bitmap bitmap) {
        this.presenter = presenter;
        this.callback = callback;
        this.bitmap = bitmap;
    }
    public static SnapshotCallback create(LiveFragmentPresenter presenter, LiveFragmentPresenter.ShareCallback callback, Bitmap bitmap) {
        return new BitmapCallbackBinder(presenter, callback, bitmap);
    }
    @Override
    public void onSnapshot(Bitmap snapshot) {
        // The argument order is the share callback, then the bitmap captured at creation, then the
        // snapshot just delivered.
        presenter.shareBitmap(callback, bitmap, snapshot);
    }
}
