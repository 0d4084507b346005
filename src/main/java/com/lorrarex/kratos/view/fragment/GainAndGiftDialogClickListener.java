/*
 * Routes a dialog button press to GainAndGiftFragment.expireCoin, passing the dialog and the which
 * value Android uses to identify the pressed button. Create it through of.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class GainAndGiftDialogClickListener implements DialogInterface.OnClickListener {
  private final GainAndGiftFragment fragment;

  private GainAndGiftDialogClickListener(GainAndGiftFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Any button wired to this listener triggers expireCoin, and telling buttons apart is left to
    // that method.
    fragment.expireCoin(dialog, which);
  }

  public static DialogInterface.OnClickListener of(GainAndGiftFragment fragment) {
    return new GainAndGiftDialogClickListener(fragment);
  }

  private static DialogInterface.OnClickListener create(GainAndGiftFragment fragment) {
    return new GainAndGiftDialogClickListener(fragment);
  }
}
