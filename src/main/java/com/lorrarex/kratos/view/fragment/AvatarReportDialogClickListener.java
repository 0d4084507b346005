/*
 * Routes dialog button or item clicks to an AvatarFragment by handing the dialog and its which
 * value, unchanged, to the fragment's onReportDialogClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class AvatarReportDialogClickListener implements DialogInterface.OnClickListener {
  private final AvatarFragment fragment;

  private AvatarReportDialogClickListener(AvatarFragment fragment) {
    this.fragment = fragment;  
  }

  /**
   * Per DialogInterface, which is either a button constant or a list item index; this method does
   * not inspect it.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {     fragment.onReportDialogClick(dialog, which); 
    }

  public static DialogInterface.OnClickListener create(AvatarFragment fragment) {  
    return new AvatarReportDialogClickListener(fragment);
  }

  private static DialogInterface.OnClickListener newInstance(AvatarFragment fragment) {
    return new AvatarReportDialogClickListener(fragment);
  }
}
