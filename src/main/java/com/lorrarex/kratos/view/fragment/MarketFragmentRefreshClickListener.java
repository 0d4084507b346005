/*
 * Turns a click on any view into a call to MarketFragment.refreshData with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MarketFragmentRefreshClickListener implements View.OnClickListener {
  /**
   * Fixed at construction, so the listener forwards to one fragment however many views share it.
   */
  private final MarketFragment fragment;

  private MarketFragmentRefreshClickListener(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.refreshData(view);
  }

  public static View.OnClickListener create(MarketFragment fragment) {
    return new MarketFragmentRefreshClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MarketFragment fragment) {
    return new MarketFragmentRefreshClickListener(fragment);
  }
}
