/*
 * Turns a View click into a call on one BaijialeBetDialog, so the dialog can register a listener
 * object instead of implementing View.OnClickListener itself.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

/**
 * Forwards clicks on the game header to the dialog's onHeaderClick.
 */
final class BaijialeBetClickListener implements View.OnClickListener {
  /**
   * Fixed at construction; any view holding this listener also keeps the dialog reachable.
   */
  private final BaijialeBetDialog dialog;

  private BaijialeBetClickListener(BaijialeBetDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * Public entry point, since the constructor is private.
   */
  public static View.OnClickListener create(BaijialeBetDialog dialog) {
    return new BaijialeBetClickListener(dialog);
  }

  private static View.OnClickListener newInstance(BaijialeBetDialog dialog) {
    return new BaijialeBetClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    dialog.onHeaderClick(view);
  }
}
