/*
 * Relays a dialog button click to GainAndGiftFragment.access$4000, together with the fragment
 * stored at creation, the dialog and the which value.
 */
package com.lorrarex.kratos.view.fragment;

import android.content.DialogInterface;

final class GainAndGiftDialogListener4000
  implements DialogInterface.OnClickListener
{
  /**
   * The reference is set in the constructor and never reassigned.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftDialogListener4000(GainAndGiftFragment fragment)
  {
    this.fragment = fragment;
  }

  public static DialogInterface.OnClickListener create(GainAndGiftFragment fragment)
  {
    return new GainAndGiftDialogListener4000(fragment);
  }

  private static DialogInterface.OnClickListener newInstance(GainAndGiftFragment fragment)
  {
    return new GainAndGiftDialogListener4000(fragment);
  }

  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // Both dialog arguments arrive at the static handler exactly as the dialog passed them.
    GainAndGiftFragment.access$4000(this.fragment, dialog, which);
  }
}
