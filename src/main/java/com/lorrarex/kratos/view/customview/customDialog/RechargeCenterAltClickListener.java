/*
 * Click listener bound to one RechargeCenterDialog that passes every click, with the clicked view,
 * to that dialog's onCloseClicked. It keeps no state other than the dialog reference.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class RechargeCenterAltClickListener implements View.OnClickListener {
  private final RechargeCenterDialog dialog;

  private RechargeCenterAltClickListener(final RechargeCenterDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(final RechargeCenterDialog dialog) {
    return new RechargeCenterAltClickListener(dialog);
  }

  private static View.OnClickListener createCopy(final RechargeCenterDialog dialog) {
    return new RechargeCenterAltClickListener(dialog);
  }

  @Override
  public void onClick(final View view) {
    dialog.onCloseClicked(view);
  }
}
