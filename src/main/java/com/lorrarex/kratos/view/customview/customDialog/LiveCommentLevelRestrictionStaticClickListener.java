/*
 * Sends a click to the static LiveCommentLevelRestrictionSettingDialog.Builder.onCancelClick,
 * passing only the dialog captured at creation and the clicked view.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

final class LiveCommentLevelRestrictionStaticClickListener implements View.OnClickListener {
  /**
   * The only state; no builder is kept, because the target handler is static.
   */
  private final LiveCommentLevelRestrictionSettingDialog dialog;

  private LiveCommentLevelRestrictionStaticClickListener(
      LiveCommentLevelRestrictionSettingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Called on the class rather than on an instance, so no Builder object is needed.
    LiveCommentLevelRestrictionSettingDialog.Builder.onCancelClick(dialog, view);
  }

  public static View.OnClickListener create(
      LiveCommentLevelRestrictionSettingDialog dialog) {
    return new LiveCommentLevelRestrictionStaticClickListener(dialog);
  }

  private static View.OnClickListener newInstance(
      LiveCommentLevelRestrictionSettingDialog dialog) {
    return new LiveCommentLevelRestrictionStaticClickListener(dialog);
  }
}
