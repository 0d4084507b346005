/*
 * Forwards a view click to PrivateLiveInfoDialog.onJoinClick and passes the clicked view along.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class PrivateLiveInfoDialogClickListener implements View.OnClickListener {
  private final PrivateLiveInfoDialog dialog;

  private PrivateLiveInfoDialogClickListener(PrivateLiveInfoDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Each call returns a new listener bound to the given dialog. The private constructor forces
   * callers through here.
   */
  public static View.OnClickListener create(PrivateLiveInfoDialog dialog) {
    return new PrivateLiveInfoDialogClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.onJoinClick(view);
  }
}
