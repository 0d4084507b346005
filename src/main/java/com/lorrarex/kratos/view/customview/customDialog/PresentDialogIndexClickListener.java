/*
 * Turns a click into PresentDialog.selectPage, using an index fixed at creation plus the clicked
 * view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class PresentDialogIndexClickListener implements View.OnClickListener {
  private final PresentDialog dialog;
  /**
   * The index is captured per listener. For example, a listener made with create(dialog, 2) calls
   * selectPage(2, view) on every click.
   */
  private final int index;

  private PresentDialogIndexClickListener(PresentDialog dialog, int index) {
    this.dialog = dialog;
    this.index = index;
  }

  public static View.OnClickListener create(PresentDialog dialog, int index) {
    return new PresentDialogIndexClickListener(dialog, index);
  }

  @Override
  public void onClick(View view) {
    dialog.selectPage(index, view);
  }
}
