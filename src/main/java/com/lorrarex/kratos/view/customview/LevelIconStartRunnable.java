/*
 * Runnable holding an AnimationDrawable and a SimpleDraweeView that, when run, passes both in that
 * order to the static LevelIcon$1.startAnimation, so the call can be handed to anything that
 * accepts a Runnable; create is the public factory.
 */
package com.lorrarex.kratos.view.customview;

import android.graphics.drawable.AnimationDrawable;

import com.facebook.drawee.view.SimpleDraweeView;

final class LevelIconStartRunnable implements Runnable {
  private final AnimationDrawable drawable;
  private final SimpleDraweeView view;

  private LevelIconStartRunnable(AnimationDrawable drawable, SimpleDraweeView view) {
    this.drawable = drawable;
    this.view = view;
  }

  @Override
  public void run() {
    LevelIcon$1.startAnimation(drawable, view);
  }

  public static Runnable create(AnimationDrawable drawable, SimpleDraweeView view) {
    return new LevelIconStartRunnable(drawable, view);
  }

  private static Runnable newInstance(AnimationDrawable drawable, SimpleDraweeView view) {
    return new LevelIconStartRunnable(drawable, view);
  }
}
