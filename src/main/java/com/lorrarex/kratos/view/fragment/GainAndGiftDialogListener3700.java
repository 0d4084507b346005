/*
 * Turns a dialog button click into a call to GainAndGiftFragment.access$3700, passing the fragment
 * captured at creation plus the dialog and the which value the dialog supplies.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class GainAndGiftDialogListener3700
  implements DialogInterface.OnClickListener
{
  /**
   * The reference is assigned once, so each button click reaches this same fragment.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftDialogListener3700(GainAndGiftFragment fragment)
  {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(GainAndGiftFragment fragment)
  {
    return new GainAndGiftDialogListener3700(fragment);
  }

  private static DialogInterface.OnClickListener newInstance(GainAndGiftFragment fragment)
  {
    return new GainAndGiftDialogListener3700(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // which is forwarded unchanged, so telling one button from another is left to access$3700.
    GainAndGiftFragment.access$3700(this.fragment, dialog, which);
  }
}
