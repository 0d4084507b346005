/*
 * Routes a click on the invite rule dialog's exit button through
 * InviteRuleDialog.dispatchExitClick, which ends in the dialog dismissing itself.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class InviteRuleDialogClickListener implements android.view.View.OnClickListener {
  private final InviteRuleDialog dialog;

  private InviteRuleDialogClickListener(InviteRuleDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    InviteRuleDialog.dispatchExitClick(dialog, view);
  }

  /**
   * Builds a new listener each call, keeping a strong reference to the dialog.
   */
  public static android.view.View.OnClickListener create(InviteRuleDialog dialog) {
    return new InviteRuleDialogClickListener(dialog);
  }

  private static android.view.View.OnClickListener newInstance(InviteRuleDialog dialog) {
    return new InviteRuleDialogClickListener(dialog);
  }
}
