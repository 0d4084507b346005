/*
 * Forwards a click to onClearSearchClick on the LiveConnectSelectDialog captured at creation,
 * passing the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveConnectSelectClickListener implements View.OnClickListener {
  /**
   * Receiver of the instance call; it stays fixed for the lifetime of this listener, and instances
   * are built only through create.
   */
  private final LiveConnectSelectDialog dialog;

  private LiveConnectSelectClickListener(LiveConnectSelectDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.onClearSearchClick(view);
  }

  public static View.OnClickListener create(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectClickListener(dialog);
  }

  private static View.OnClickListener newInstance(LiveConnectSelectDialog dialog) {
    return new LiveConnectSelectClickListener(dialog);
  }
}
