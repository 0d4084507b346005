/*
 * Sends a view click to GainAndGiftFragment.onRedeemClick on the fragment given to create.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftRedeemClickListener
  implements View.OnClickListener
{
  /**
   * The reference is fixed at construction, so every click targets one fragment instance.
   */
  private final GainAndGiftFragment fragment;

  private GainAndGiftRedeemClickListener(GainAndGiftFragment fragment)
  {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(GainAndGiftFragment fragment)
  {
    return new GainAndGiftRedeemClickListener(fragment);
  }

  private static View.OnClickListener newInstance(GainAndGiftFragment fragment)
  {
    return new GainAndGiftRedeemClickListener(fragment);
  }

  @Override
  public void onClick(View view)
  {
    // The view argument is forwarded as received.
    this.fragment.onRedeemClick(view);
  }
}
