/*
 * Wraps one SimpleDraweeView in a Runnable, so that whenever the task is run, for example after
 * being posted, it calls ApngIcon$1.showApngImage on that same view.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

final class ApngIconStartRunnable implements Runnable {
  private final SimpleDraweeView view;

  private ApngIconStartRunnable(SimpleDraweeView view) {
    this.view = view;
  }

  public static Runnable create(SimpleDraweeView view) {
    return new ApngIconStartRunnable(view);
  }

  private static Runnable createInternal(SimpleDraweeView view) {
    return new ApngIconStartRunnable(view);
  }

  @Override
  public void run() {
    ApngIcon$1.showApngImage(view);
  }
}
