/*
 * One shared touch listener that returns PrivateLiveSettingDialog.consumeTouch's result. Under
 * Android's rules, a true result consumes the touch so the view's own touch handling is skipped,
 * while false lets it continue.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class PrivateLiveSettingSingletonTouchListener implements View.OnTouchListener {
  private static final PrivateLiveSettingSingletonTouchListener INSTANCE = new PrivateLiveSettingSingletonTouchListener();

  private PrivateLiveSettingSingletonTouchListener() {
  }

  public static View.OnTouchListener getInstance() {
    return INSTANCE;
  }

  @Override
  public boolean onTouch(final View view, final MotionEvent event) {
    return PrivateLiveSettingDialog.consumeTouch(view, event);
  }
}
