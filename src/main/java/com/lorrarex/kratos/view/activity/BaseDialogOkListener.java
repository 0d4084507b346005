/*
 * Shared, stateless click listener that hands each dialog click to
 * BaseActivity.noOpLostServiceClick; getInstance always returns the same object.
 */
package com.lorrarex.kratos.view.activity;

import android.content.DialogInterface;

final class BaseDialogOkListener implements DialogInterface.OnClickListener {
  private static final BaseDialogOkListener INSTANCE = new BaseDialogOkListener();

  private BaseDialogOkListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // No activity reference is held, so this static call is all a click does here.
    BaseActivity.noOpLostServiceClick(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
