/*
 * Adapts HappyBullBetDialog's close handler to View.OnClickListener; each click passes the clicked
 * view to onCloseClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class HappyBullBetCloseClickListener implements android.view.View.OnClickListener {
  private final HappyBullBetDialog dialog;

  private HappyBullBetCloseClickListener(HappyBullBetDialog dialog) {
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
  public static android.view.View.OnClickListener create(HappyBullBetDialog dialog) {
    return new HappyBullBetCloseClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(HappyBullBetDialog dialog) {
    return new HappyBullBetCloseClickListener(dialog);
  }
}
