/*
 * Defers ApngIcon.clearAfterLoad on one SimpleDraweeView: create captures the view, and each run
 * call passes that same view on.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

final class ApngIconRunnable implements Runnable {
  /**
   * Final, so every run targets the view that was given to create.
   */
  private final SimpleDraweeView view;

  private ApngIconRunnable(SimpleDraweeView view) {
    this.view = view;
  }

  public static Runnable create(SimpleDraweeView view) {
    return new ApngIconRunnable(view);
  }

  private static Runnable createHelper(SimpleDraweeView view) {
    return new ApngIconRunnable(view);
  }

  @Override
  public void run() {
    ApngIcon.clearAfterLoad(view);
  }
}
