/*
 * Receives a decoded bitmap from the Fresco pipeline, runs it through ImageSaver.processBitmap,
 * and sets each result as the view's background on the main thread.
 * ImageLoader.loadBlurredBackground subscribes it. Pipeline failures are ignored, and processing
 * errors are only printed.
 */
package com.lorrarex.kratos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import rx.schedulers.Schedulers;

final class BackgroundBitmapSubscriber extends BaseBitmapDataSubscriber {
  final Context context;
  final View view;

  BackgroundBitmapSubscriber(Context context, View view) {
    this.context = context;
    this.view = view;
  }

  @Override
  protected void onNewResultImpl(Bitmap bitmap) {
    // processBitmap runs at once on the thread delivering the result, because it is evaluated as
    // the argument to Observable.from. subscribeOn(io) only moves the emission, and observeOn puts
    // setBackground on the main thread.
    rx.Observable.from(ImageSaver.processBitmap(context, bitmap))
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(result -> setBackground(view, context, result), BackgroundBitmapSubscriber::logError);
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

  static void logError(Throwable throwable) {
    throwable.printStackTrace();
  }
}
