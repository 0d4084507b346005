/*
 * Dialog button listener that passes the dialog and the pressed button's code to the fragment's
 * onAliasConfirm.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class ChatUserSetAliasConfirmDialogListener implements DialogInterface.OnClickListener {
  private final ChatUserSetFragment fragment;

  private ChatUserSetAliasConfirmDialogListener(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetAliasConfirmDialogListener(fragment);
  }

  /**
   * which is the value DialogInterface reports for the pressed button or item, such as
   * BUTTON_POSITIVE, and it is forwarded unchanged.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onAliasConfirm( dialog, which);
  }
}
