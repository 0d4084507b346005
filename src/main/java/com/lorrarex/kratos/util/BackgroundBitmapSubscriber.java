package com.lorrarex.kratos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.facebook.imagepipeline.e.b;

import rx.schedulers.Schedulers;

/**
 * Turns a fetched bitmap into a view background after it is processed by ImageSaver.
 */
final class BackgroundBitmapSubscriber extends b {
  final Context context;
  final View view;

  BackgroundBitmapSubscriber(Context context, View view) {
    this.context = context;
    this.view = view;
  }

  @Override
  protected void onNewResultImpl(Bitmap bitmap) {
    // Subscribing on c.e() and observing on a_2.a() keeps the processing off the thread that
    // applies the background.
    rx.Observable.a(ImageSaver.processBitmap(context, bitmap))
        .a(rx.android.schedulers.AndroidSchedulers.a())
        .d(c.e())
        .b(BackgroundBitmapAction.create(view, context), BackgroundErrorAction.getInstance());
  }

  @Override
  protected void onFailureImpl(com.facebook.datasource.c<com.facebook.common.references.a_2<com.facebook.imagepipeline.f.d>> dataSource) {
    // no op
  }

  /**
   * Tolerates a null view. Uses the deprecated setter, which behaves the same as setBackground.
   */
  static void setBackground(View view, Context context, Bitmap bitmap) {
    if (view != null) {
      view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
  }

  static void logError(Throwable throwable) {
    throwable.printStackTrace();
  }
}
