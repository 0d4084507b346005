/*
 * Receives the bitmap that Fresco decodes for a remote image and runs it through
 * BitmapBlurProcessor. Each result is saved under the given file name in the image directory, and
 * the view is pointed at the saved file. In the Rx chain, BlurCacheKeyFunc calls blurAndSave for
 * each item, and ImageSetAction calls showImage with the path that comes back.
 */
package com.lorrarex.kratos.util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrarex.kratos.util.blur.BitmapBlurProcessor;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import rx.schedulers.Schedulers;

final class BlurBitmapSubscriber extends BaseBitmapDataSubscriber {

    /**
     * fileName names the saved file, and uri is the image shown when no saved path comes back.
     */
    final String fileName;
    final SimpleDraweeView view;
    final Uri uri;

    BlurBitmapSubscriber(String fileName, SimpleDraweeView view, Uri uri) {
        this.fileName = fileName;
        this.view = view;
        this.uri = uri;
    }

    @Override
    protected void onNewResultImpl(@android.support.annotation.Nullable Bitmap bitmap) {
        // Blurring runs immediately on the calling thread. The save runs on the scheduler passed
        // to subscribeOn, the view update on the one passed to observeOn, and errors are only printed.
        rx.Observable.from(new BitmapBlurProcessor().blurAsync(bitmap))
                .concatMap(BlurCacheKeyFunc.create(fileName))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ImageSetAction.create(view, uri), PrintStackTraceAction.getInstance());
    }

    static rx.Observable blurAndSave(String fileName, Bitmap bitmap) {
        // The save happens when this method is called, not when the returned Observable is
        // subscribed. The Observable only emits the value saveBitmap returned, saved at quality
        // 100.
        return rx.Observable.just(StorageUtil.saveBitmap(bitmap, StorageUtil.imageDir, fileName, 100));
    }

    static void showImage(SimpleDraweeView view, Uri fallback, String path) {
        if (!TextUtils.isEmpty(path)) {
            view.setImageURI(Uri.parse("file://" + path));
        } else {
            view.setImageURI(fallback);
        }
    }

    /**
     * Failures are ignored, so the view keeps whatever it was showing before.
     */
    @Override
    protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
    }
}
