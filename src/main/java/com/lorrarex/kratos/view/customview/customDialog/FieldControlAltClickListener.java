/*
 * Forwards a click to FieldControlDialog.onBackTextClick, which is the text counterpart of the
 * plain back action in FieldControlClickListener.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class FieldControlAltClickListener implements View.OnClickListener {
  private final FieldControlDialog dialog;

  private FieldControlAltClickListener(FieldControlDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(FieldControlDialog dialog) {
    return new FieldControlAltClickListener(dialog);
  }

  private static View.OnClickListener newInstance(FieldControlDialog dialog) {
    return new FieldControlAltClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed through unchanged.
    dialog.onBackTextClick(view);
  }
}
