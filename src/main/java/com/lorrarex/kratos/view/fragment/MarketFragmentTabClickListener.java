/*
 * Turns a click into a call to MarketFragment.switchPayType with the clicked view. Because the
 * view is passed on, one listener can serve several tab views.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MarketFragmentTabClickListener implements View.OnClickListener {
  /**
   * Final and set once, so the forwarding target never changes.
   */
  private final MarketFragment fragment;

  private MarketFragmentTabClickListener(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.switchPayType(view);
  }

  public static View.OnClickListener create(MarketFragment fragment) {
    return new MarketFragmentTabClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MarketFragment fragment) {
    return new MarketFragmentTabClickListener(fragment);
  }
}
