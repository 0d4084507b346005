/*
 * Ties a HandselUser to a click: the user captured at creation is passed with the clicked view to
 * HandselCenterDialog.onThirdUserClick.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import android.view.View;

import com.lorrarex.kratos.data.api.response.HandselUser;

final class HandselCenterThirdUserClickListener implements android.view.View.OnClickListener {
  private final HandselCenterDialog dialog;

  /**
   * Fixed when the listener is built, so the listener keeps reporting this same user even if the
   * view is later shown for another one.
   */
  private final HandselUser user;

  private HandselCenterThirdUserClickListener(HandselCenterDialog dialog, HandselUser user) {
    this.dialog = dialog;
    this.user = user;
  }

  @Override
  public void onClick(View view) {
    dialog.onThirdUserClick(user, view);
  }

  public static android.view.View.OnClickListener create(HandselCenterDialog dialog,
      HandselUser user) {
    return new HandselCenterThirdUserClickListener(dialog, user);
  }

  private static android.view.View.OnClickListener newInstance(HandselCenterDialog dialog,
      HandselUser user) {
    return new HandselCenterThirdUserClickListener(dialog, user);
  }
}
