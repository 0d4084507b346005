/*
 * Touch listener that returns the held dialog's onOverlayTouch result for each event, so that
 * method decides whether Android treats the touch as consumed. The dialog is fixed when create
 * builds the listener.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.MotionEvent;
import android.view.View;

final class PrivateLiveSettingTouchListener implements View.OnTouchListener {
  private final PrivateLiveSettingDialog dialog;

  private PrivateLiveSettingTouchListener(final PrivateLiveSettingDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnTouchListener create(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingTouchListener(dialog);
  }

  private static View.OnTouchListener createCopy(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingTouchListener(dialog);
  }

  @Override
  public boolean onTouch(final View view, final MotionEvent event) {
    return dialog.onOverlayTouch(view, event);
  }
}
