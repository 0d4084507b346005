/*
 * Click listener holding a dialog and an int index in final fields. Each click hands that same
 * index and the clicked view to onAliSelected, the dialog's other index-taking handler. Two
 * indexes therefore need two listener instances.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class RechargeCenterIndexedClickListener implements View.OnClickListener {
  private final RechargeCenterDialog dialog;

  private final int index;

  private RechargeCenterIndexedClickListener(final RechargeCenterDialog dialog, final int index) {
    this.dialog = dialog;
    this.index = index;
  }

  public static View.OnClickListener create(final RechargeCenterDialog dialog, final int index) {
    return new RechargeCenterIndexedClickListener(dialog, index);
  }

  private static View.OnClickListener createCopy(final RechargeCenterDialog dialog, final int index) {
    return new RechargeCenterIndexedClickListener(dialog, index);
  }

  @Override
  public void onClick(final View view) {
    dialog.onAliSelected(index, view);
  }
}
