/*
 * Forwards a click to onSelectClick on the captured LiveConnectFailedDialog, passing the clicked
 * view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveConnectFailedOtherClickListener implements View.OnClickListener {
  /**
   * Dialog fixed at construction; each create call wraps a new listener around it.
   */
  private final LiveConnectFailedDialog dialog;

  private LiveConnectFailedOtherClickListener(LiveConnectFailedDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // This is an instance call, so the dialog must be non-null by the time the click arrives.
    dialog.onSelectClick(view);
  }

  public static View.OnClickListener create(LiveConnectFailedDialog dialog) {
    return new LiveConnectFailedOtherClickListener(dialog);
  }

  private static View.OnClickListener newInstance(LiveConnectFailedDialog dialog) {
    return new LiveConnectFailedOtherClickListener(dialog);
  }
}
