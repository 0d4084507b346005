/*
 * Dialog button listener with no state of its own: one shared instance forwards every click, with
 * the dialog and the pressed button's which value, to AvatarFragment.dismissDialog.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class AvatarDialogClickListener implements DialogInterface.OnClickListener {
  private static final AvatarDialogClickListener instance = new AvatarDialogClickListener();

  private AvatarDialogClickListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    AvatarFragment.dismissDialog(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return instance;
  }
}
