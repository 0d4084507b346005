/*
 * Routes dialog button clicks to the static LogoffFragment.dismissDialog, passing the dialog and
 * button code unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class LogoffFragmentConfirmListener implements DialogInterface.OnClickListener {
  /**
   * One shared instance suffices because the listener holds no state.
   */
  private static final LogoffFragmentConfirmListener INSTANCE = new LogoffFragmentConfirmListener();

  private LogoffFragmentConfirmListener() {
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    LogoffFragment.dismissDialog(dialog, which);
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }
}
