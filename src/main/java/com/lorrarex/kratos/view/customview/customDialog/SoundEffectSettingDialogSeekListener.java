/*
 * Implements SoundEffectVolumeListener by passing the fragment's onComplete type and value
 * unchanged to SoundEffectSettingDialog.applyAndDismiss. The dialog is captured once through
 * create, so the fragment sees only the listener interface. Both values go through here without
 * any checks.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.view.fragment.SoundEffectSettingFragment;

final class SoundEffectSettingDialogSeekListener implements SoundEffectSettingFragment.SoundEffectVolumeListener {
  private final SoundEffectSettingDialog dialog;

  private SoundEffectSettingDialogSeekListener(SoundEffectSettingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onComplete(int type, int value) {
    dialog.applyAndDismiss(type, value);
  }

  public static SoundEffectSettingFragment.SoundEffectVolumeListener create(SoundEffectSettingDialog dialog) {
    return new SoundEffectSettingDialogSeekListener(dialog);
  }

  private static SoundEffectSettingFragment.SoundEffectVolumeListener newInstance(SoundEffectSettingDialog dialog) {
    return new SoundEffectSettingDialogSeekListener(dialog);
  }
}
