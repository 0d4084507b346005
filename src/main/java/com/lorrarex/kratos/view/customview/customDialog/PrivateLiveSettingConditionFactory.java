/*
 * Validator whose answer is whatever the held dialog's closeDialog returns. Each isValid check
 * therefore calls closeDialog on that dialog again, and a true result counts as valid.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import com.lorrarex.kratos.callback.Validator;

final class PrivateLiveSettingConditionFactory implements Validator {
  private final PrivateLiveSettingDialog dialog;

  private PrivateLiveSettingConditionFactory(final PrivateLiveSettingDialog dialog) {
    this.dialog = dialog;
  }

  public static Validator create(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingConditionFactory(dialog);
  }

  private static Validator createCopy(final PrivateLiveSettingDialog dialog) {
    return new PrivateLiveSettingConditionFactory(dialog);
  }

  @Override
  public boolean isValid() {
    return dialog.closeDialog();
  }
}
