/*
 * Same flow as BackgroundBitmapSubscriber, but the stored source bitmap goes into processing
 * alongside the fetched bitmap. The fetched bitmap and sourceBitmap go to
 * ImageSaver.processBitmapWithSource, and each result becomes the view's background on the main
 * thread. ImageLoader.loadBlurredBackgroundWithBitmap subscribes it.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import rx.schedulers.Schedulers;

final class BackgroundBitmapWithSourceSubscriber extends BaseBitmapDataSubscriber {
  final Context context;
  final Bitmap sourceBitmap;
  final View view;

  BackgroundBitmapWithSourceSubscriber(Context context, Bitmap sourceBitmap, View view) {
    this.context = context;
    this.sourceBitmap = sourceBitmap;
    this.view = view;
  }

  @Override
  protected void onNewResultImpl(Bitmap bitmap) {
    // processBitmapWithSource is evaluated right here on the delivering thread, before any
    // scheduler applies. Only emission moves to io and delivery to the main thread; an error
    // prints its stack trace and the background is left unchanged.
    rx.Observable.from(ImageSaver.processBitmapWithSource(context, bitmap, sourceBitmap))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(result -> setBackground(view, context, result), Throwable::printStackTrace);
  }

  @Override
  protected void onFailureImpl(com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource) {
    // no op
  }

  static void setBackground(View view, Context context, Bitmap bitmap) {
    if (view != null) {
      view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
  }
}
