/*
 * Dialog click listener that keeps one RealmUser and passes it, together with the dialog and the
 * int argument of the click, to BlackItemView.access$3500.
 */
package com.lorrarex.kratos.view.customview;

import android.content.DialogInterface;

import com.lorrarex.kratos.data.api.response.realm.RealmUser;

final class BlackItemViewUserDialogClickListener implements DialogInterface.OnClickListener {
  private final RealmUser user;

  private BlackItemViewUserDialogClickListener(RealmUser user) {
    this.user = user;
  }

  public static DialogInterface.OnClickListener create(RealmUser user) {
    return new BlackItemViewUserDialogClickListener(user);
  }

  private static DialogInterface.OnClickListener createNew(RealmUser user) {
    return new BlackItemViewUserDialogClickListener(user);
  }

  @Override
  public void onClick(DialogInterface di, int i) {
    // The dialog and its int argument are passed on unchanged after the stored user.
    BlackItemView.access$3500(user, di, i);
  }
}
