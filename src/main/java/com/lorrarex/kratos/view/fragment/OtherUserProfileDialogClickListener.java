/*
 * A DialogInterface listener tied to one OtherUserProfileFragment, built through create because
 * the constructor is private. which reaches the fragment unchanged. Depending on the dialog, it is
 * either the index of the chosen list item or one of the negative button constants.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

/**
 * Sends dialog clicks to the fragment's onReportDialogClick, along with the dialog and the
 * pressed button index.
 */
final class OtherUserProfileDialogClickListener implements DialogInterface.OnClickListener {
  private final OtherUserProfileFragment fragment;

  private OtherUserProfileDialogClickListener(OtherUserProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The fragment gets the DialogInterface, so its handler can dismiss or inspect the dialog
    // itself.
    fragment.onReportDialogClick(dialog, which);
  }

  public static DialogInterface.OnClickListener create(OtherUserProfileFragment fragment) {
    return new OtherUserProfileDialogClickListener(fragment);
  }

  private static DialogInterface.OnClickListener newInstance(OtherUserProfileFragment fragment) {
    return new OtherUserProfileDialogClickListener(fragment);
  }
}
