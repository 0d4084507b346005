/*
 * Forwards each number change reported by an AddAndSubView to the builder's updateLevel method,
 * passing the view and the new number along unchanged.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

import com.lorrarex.kratos.view.customview.AddAndSubView;

final class LiveCommentLevelRestrictionAddSubListener implements AddAndSubView.OnNumChangeListener {
  /**
   * Builder whose instance method updateLevel is invoked on every change.
   */
  private final LiveCommentLevelRestrictionSettingDialog.Builder handler;

  private LiveCommentLevelRestrictionAddSubListener(LiveCommentLevelRestrictionSettingDialog.Builder handler) {
    this.handler = handler;
  }

  @Override
  public void onNumChange(View view, int num) {
    // num is passed through exactly as reported, with no bounds check in this listener.
    handler.updateLevel(view, num);
  }

  public static AddAndSubView.OnNumChangeListener create(LiveCommentLevelRestrictionSettingDialog.Builder handler) {
    return new LiveCommentLevelRestrictionAddSubListener(handler);
  }

  private static AddAndSubView.OnNumChangeListener newInstance(
      LiveCommentLevelRestrictionSettingDialog.Builder handler) {
    return new LiveCommentLevelRestrictionAddSubListener(handler);
  }
}
