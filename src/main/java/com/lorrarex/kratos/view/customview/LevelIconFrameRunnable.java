/*
 * Runnable holding one SimpleDraweeView that, when run, passes it to the static
 * LevelIcon$1.updateFrame, so that call can be given to any API taking a Runnable; create is the
 * public factory.
 */
package com.lorrarex.kratos.view.customview;

import com.facebook.drawee.view.SimpleDraweeView;

final class LevelIconFrameRunnable implements Runnable {
  private final SimpleDraweeView view;

  private LevelIconFrameRunnable(SimpleDraweeView view) {
    this.view = view;
  }

  @Override
  public void run() {
    LevelIcon$1.updateFrame(view);
  }

  public static Runnable create(SimpleDraweeView view) {
    return new LevelIconFrameRunnable(view);
  }

  private static Runnable newInstance(SimpleDraweeView view) {
    return new LevelIconFrameRunnable(view);
  }
}
