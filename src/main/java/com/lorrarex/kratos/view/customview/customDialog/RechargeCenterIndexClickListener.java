/*
 * Click listener carrying a dialog and an index, both fixed at creation. Every click passes that
 * index and the clicked view to the dialog's index-taking selection handler that
 * RechargeCenterIndexedClickListener does not call. A separate instance is needed for each index.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class RechargeCenterIndexClickListener implements View.OnClickListener {
  private final RechargeCenterDialog dialog;

  private final int index;

  private RechargeCenterIndexClickListener(final RechargeCenterDialog dialog, final int index) {
    this.dialog = dialog;
    this.index = index;
  }

  public static View.OnClickListener create(final RechargeCenterDialog dialog, final int index) {
    return new RechargeCenterIndexClickListener(dialog, index);
  }

  private static View.OnClickListener createCopy(final RechargeCenterDialog dialog, final int index) {
    return new RechargeCenterIndexClickListener(dialog, index);
  }

  @Override
  public void onClick(final View view) {
    dialog.onWeixinSelected(index, view);
  }
}
