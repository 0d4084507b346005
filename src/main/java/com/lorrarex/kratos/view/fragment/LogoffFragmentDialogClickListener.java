/*
 * Routes dialog button clicks to onDialogConfirm on one LogoffFragment, passing the dialog and
 * button code unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class LogoffFragmentDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * This listener needs a fragment, unlike the stateless confirm listener, so each create call
   * builds a new object.
   */
  private final LogoffFragment fragment;

  private LogoffFragmentDialogClickListener(LogoffFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onDialogConfirm(dialog, which);
  }

  public static DialogInterface.OnClickListener create(LogoffFragment fragment) {
    return new LogoffFragmentDialogClickListener(fragment);
  }

  private static DialogInterface.OnClickListener createInstance(LogoffFragment fragment) {
    return new LogoffFragmentDialogClickListener(fragment);
  }
}
