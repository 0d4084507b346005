/*
 * Forwards dialog button clicks to the static GainAndGiftFragment.access$3500. Because the
 * listener holds no state, one instance is shared.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class GainAndGiftDialogCancelListener
  implements DialogInterface.OnClickListener
{
  /**
   * The instance is built once when the class initializes, and getInstance returns this same
   * object on every call.
   */
  private static final GainAndGiftDialogCancelListener INSTANCE = new GainAndGiftDialogCancelListener();

  private GainAndGiftDialogCancelListener()
  {
  }

  public static DialogInterface.OnClickListener getInstance()
  {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    GainAndGiftFragment.access$3500(dialog, which);
  }
}
