/*
 * Forwards a click to FieldControlDialog.onBackClick on the dialog captured at creation.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class FieldControlClickListener implements View.OnClickListener {
  private final FieldControlDialog dialog;

  private FieldControlClickListener(FieldControlDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(FieldControlDialog dialog) {
    return new FieldControlClickListener(dialog);
  }

  private static View.OnClickListener newInstance(FieldControlDialog dialog) {
    return new FieldControlClickListener(dialog);
  }

  @Override
  public void onClick(View view) {
    // Same dialog every time; the listener holds no other state.
    dialog.onBackClick(view);
  }
}
