/*
 * Implements the fragment's SoundEffectSettingFragmentListener, so that the fragment's onCancel
 * reaches SoundEffectSettingDialog.dismissWithCancel. The dialog is bound once through create, and
 * the fragment sees only the listener interface, not the dialog itself.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.view.fragment.SoundEffectSettingFragment;

final class SoundEffectSettingDialogCallback implements SoundEffectSettingFragment.SoundEffectSettingFragmentListener {
  private final SoundEffectSettingDialog dialog;

  private SoundEffectSettingDialogCallback(SoundEffectSettingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onCancel() {
    dialog.dismissWithCancel();
  }

  public static SoundEffectSettingFragment.SoundEffectSettingFragmentListener create(SoundEffectSettingDialog dialog) {
    return new SoundEffectSettingDialogCallback(dialog);
  }

  private static SoundEffectSettingFragment.SoundEffectSettingFragmentListener newInstance(SoundEffectSettingDialog dialog) {
    return new SoundEffectSettingDialogCallback(dialog);
  }
}
