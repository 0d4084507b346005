/*
 * Routes a dialog button click to LiveStoryEditFragment.onPositiveClick, with the dialog and the
 * which value unchanged.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class LiveStoryEditDialogClickListener implements DialogInterface.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditDialogClickListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * which is the value DialogInterface passes for the pressed button or item; it is forwarded
   * without checking.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.onPositiveClick(dialog, which);
  }

  public static DialogInterface.OnClickListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditDialogClickListener(fragment);
  }
}
