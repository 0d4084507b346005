/*
 * Runnable that keeps one SimpleDraweeView and, when run, passes it to
 * ApngIcon$1.updateDraweeView; create returns a new instance on each call.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

final class SimpleDraweeViewRunnable implements Runnable {
  private final SimpleDraweeView view;

  private SimpleDraweeViewRunnable(SimpleDraweeView view) {
    this.view = view;
  }

  public static Runnable create(SimpleDraweeView view) {
    return new SimpleDraweeViewRunnable(view);
  }

  private static Runnable newInstance(SimpleDraweeView view) {
    return new SimpleDraweeViewRunnable(view);
  }

  @Override public void run() {
    ApngIcon$1.updateDraweeView(view);
  }
}
