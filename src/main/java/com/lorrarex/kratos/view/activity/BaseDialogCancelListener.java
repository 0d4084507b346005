/*
 * Stateless dialog click listener shared through one static instance. Each click goes to
 * BaseActivity.access$4800 with the dialog and the pressed button.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class BaseDialogCancelListener implements DialogInterface.OnClickListener {
  /**
   * Because it holds no activity, the single instance can stay in a static field without keeping
   * any activity reachable.
   */
  private static final BaseDialogCancelListener INSTANCE = new BaseDialogCancelListener();

  private BaseDialogCancelListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    BaseActivity.access$4800(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
