package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

/**
 * Dialog button listener that forwards the dialog and the button index to onAliasConfirm.
 */
final class ChatUserSetDialogListenerD implements DialogInterface.OnClickListener {
  private final ChatUserSetFragment fragment;

  private ChatUserSetDialogListenerD(ChatUserSetFragment fragment) {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(ChatUserSetFragment fragment) {
    return new ChatUserSetDialogListenerD(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onAliasConfirm( dialog, which);
  }
}
