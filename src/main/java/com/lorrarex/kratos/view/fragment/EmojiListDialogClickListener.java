/*
 * One shared, stateless dialog listener. Every click from any button is passed, with its dialog
 * and which index, to EmojiListFragment.dismissDialog.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class EmojiListDialogClickListener implements DialogInterface.OnClickListener {
  private static final EmojiListDialogClickListener INSTANCE = new EmojiListDialogClickListener();

  private EmojiListDialogClickListener() {}

  @Override
  public void onClick(DialogInterface dialog, int which) {
    EmojiListFragment.dismissDialog(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
