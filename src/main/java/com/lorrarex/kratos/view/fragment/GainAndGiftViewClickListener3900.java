/*
 * Forwards a click to GainAndGiftFragment.access$3900 with two views: one fixed when the listener
 * was created and the one that was actually clicked.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class GainAndGiftViewClickListener3900
  implements View.OnClickListener
{
  private final GainAndGiftFragment fragment;
  /**
   * This view is captured at creation and never replaced. It is kept apart from the clicked view,
   * so access$3900 receives both even when they differ.
   */
  private final View view;

  private GainAndGiftViewClickListener3900(GainAndGiftFragment fragment, View view)
  {
    this.fragment = fragment;
    this.view = view;
  }

  public static View.OnClickListener create(GainAndGiftFragment fragment, View view)
  {
    return new GainAndGiftViewClickListener3900(fragment, view);
  }

  private static View.OnClickListener newInstance(GainAndGiftFragment fragment, View view)
  {
    return new GainAndGiftViewClickListener3900(fragment, view);
  }

  @Override
  public void onClick(View clickedView)
  {
    // The stored view comes before the clicked one in the argument order.
    GainAndGiftFragment.access$3900(this.fragment, this.view, clickedView);
  }
}
