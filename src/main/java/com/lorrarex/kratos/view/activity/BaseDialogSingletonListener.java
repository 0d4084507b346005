/*
 * Stateless dialog listener held as a single static instance. Every click is passed, with the
 * dialog and button, to BaseActivity.noOpUserSealedClick.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class BaseDialogSingletonListener implements DialogInterface.OnClickListener {
  /**
   * The instance is created eagerly when the class loads, so getInstance never returns null.
   */
  private static final BaseDialogSingletonListener INSTANCE = new BaseDialogSingletonListener();

  private BaseDialogSingletonListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    BaseActivity.noOpUserSealedClick(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
