/*
 * Shared, stateless dialog listener that calls the static onAliasCancel with the dialog and the
 * pressed button's code. Because it holds no fragment, one instance serves every dialog.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class ChatUserSetSingletonDialogListener implements DialogInterface.OnClickListener {
  private static final ChatUserSetSingletonDialogListener INSTANCE = new ChatUserSetSingletonDialogListener();

  private ChatUserSetSingletonDialogListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    ChatUserSetFragment.onAliasCancel( dialog, which);
  }
}
