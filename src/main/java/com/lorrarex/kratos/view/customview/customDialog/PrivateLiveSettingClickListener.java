/*
 * Click listener that passes every click, with the clicked view, to the held dialog's clearSearch.
 * Its only state is that dialog reference, fixed at creation, so one instance can serve several
 * views of the same dialog.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class PrivateLiveSettingClickListener implements View.OnClickListener {
  private final PrivateLiveSettingDialog dialog;

  private PrivateLiveSettingClickListener(final PrivateLiveSettingDialog dialog) {
    this.dialog = dialog;
  }

  public static View.OnClickListener create(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingClickListener(dialog);
  }

  private static View.OnClickListener createCopy(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingClickListener(dialog);
  }

  @Override
  public void onClick(final View view) {
    dialog.clearSearch(view);
  }
}
