/*
 * Adapts HandselCenterDialog's close handler to View.OnClickListener; each click passes the
 * clicked view to onCloseClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class HandselCenterCloseClickListener implements android.view.View.OnClickListener {
  private final HandselCenterDialog dialog;

  private HandselCenterCloseClickListener(HandselCenterDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onCloseClick(view);
  }

  /**
   * Returns a new listener per call, each holding a strong reference to the dialog; the
   * constructor is private.
   */
  public static android.view.View.OnClickListener create(HandselCenterDialog dialog) {
    return new HandselCenterCloseClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(HandselCenterDialog dialog) {
    return new HandselCenterCloseClickListener(dialog);
  }
}
