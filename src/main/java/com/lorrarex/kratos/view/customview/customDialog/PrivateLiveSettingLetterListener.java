/*
 * Side-bar listener that passes each letter change, as the letter string, to the held dialog's
 * scrollToLetter. The dialog reference is its only state and is fixed at creation, so each
 * instance stays tied to one dialog.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.view.customview.SideBar;

final class PrivateLiveSettingLetterListener implements SideBar.OnLetterChangedListener {
  private final PrivateLiveSettingDialog dialog;

  private PrivateLiveSettingLetterListener(final PrivateLiveSettingDialog dialog) {
    this.dialog = dialog;
  }

  public static SideBar.OnLetterChangedListener create(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingLetterListener(dialog);
  }

  private static SideBar.OnLetterChangedListener createCopy(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingLetterListener(dialog);
  }

  @Override
  public void onLetterChanged(final String letter) {
    dialog.scrollToLetter(letter);
  }
}
