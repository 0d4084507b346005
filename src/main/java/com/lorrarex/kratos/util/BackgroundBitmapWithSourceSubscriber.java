package com.lorrarex.kratos.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.facebook.imagepipeline.e.b;

import rx.schedulers.Schedulers;

/**
 * Same as BackgroundBitmapSubscriber, except that processing also receives a caller-supplied
 * source bitmap.
 */
final class BackgroundBitmapWithSourceSubscriber extends b {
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
    // The source bitmap is captured when this subscriber is built, so it must stay usable until
    // the fetch finishes.
    rx.Observable.a(ImageSaver.processBitmapWithSource(context, bitmap, sourceBitmap))
        .a(rx.android.schedulers.AndroidSchedulers.a())
        .d(c.e())
        .b(SourceBackgroundBitmapAction.create(view, context), SourceBackgroundErrorAction.getInstance());
  }

  @Override
  protected void onFailureImpl(com.facebook.datasource.c<com.facebook.common.references.a_2<com.facebook.imagepipeline.f.d>> dataSource) {
    // no op
  }

  /**
   * Skipped when the view is null.
   */
  static void setBackground(View view, Context context, Bitmap bitmap) {
    if (view != null) {
      view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
    }
  }
}
