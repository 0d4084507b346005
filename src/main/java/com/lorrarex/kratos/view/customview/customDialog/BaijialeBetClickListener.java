package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

/**
 * Forwards every click to the dialog so one handler method in the dialog can tell the views apart
 * by the view passed in.
 */
final class BaijialeBetClickListener implements View.OnClickListener {
  private final BaijialeBetDialog dialog;

  private BaijialeBetClickListener(BaijialeBetDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(BaijialeBetDialog dialog) {
    return new BaijialeBetClickListener(dialog);
  }

  private static View.OnClickListener newInstance(BaijialeBetDialog dialog) {
    return new BaijialeBetClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.handleViewClick(view);
  }
}
