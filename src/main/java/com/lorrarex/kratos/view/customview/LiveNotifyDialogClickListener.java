/*
 * One stateless shared dialog click listener that forwards the dialog and the pressed button's
 * which value to the static dismissDialog of the notify view.
 */
package com.lorrarex.kratos.view.customview;

import android.content.DialogInterface;

final class LiveNotifyDialogClickListener implements DialogInterface.OnClickListener {
  private static final LiveNotifyDialogClickListener INSTANCE = new LiveNotifyDialogClickListener();

  private LiveNotifyDialogClickListener() {
  }

  public static DialogInterface.OnClickListener instance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    LiveNotifyView.dismissDialog(dialog,which);
  }
}
