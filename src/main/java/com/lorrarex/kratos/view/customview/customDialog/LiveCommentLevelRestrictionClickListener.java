/*
 * Turns a view click into a call to onConfirmClick on the captured builder, passing the dialog
 * captured at creation and the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveCommentLevelRestrictionClickListener implements View.OnClickListener {
  /**
   * Receiver of the instance call; unlike the cancel listener in this package, this one needs the
   * builder itself.
   */
  private final LiveCommentLevelRestrictionSettingDialog.Builder handler;

  /**
   * Dialog handed to onConfirmClick as its first argument on every click.
   */
  private final LiveCommentLevelRestrictionSettingDialog dialog;

  private LiveCommentLevelRestrictionClickListener(LiveCommentLevelRestrictionSettingDialog.Builder handler,
      LiveCommentLevelRestrictionSettingDialog dialog) {
    this.handler = handler;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    handler.onConfirmClick(dialog, view);
  }

  public static View.OnClickListener create(LiveCommentLevelRestrictionSettingDialog.Builder handler,
      LiveCommentLevelRestrictionSettingDialog dialog) {
    return new LiveCommentLevelRestrictionClickListener(handler, dialog);
  }

  private static View.OnClickListener newInstance(LiveCommentLevelRestrictionSettingDialog.Builder handler,
      LiveCommentLevelRestrictionSettingDialog dialog) {
    return new LiveCommentLevelRestrictionClickListener(handler, dialog);
  }
}
