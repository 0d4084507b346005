/*
 * Turns a click on any view into a call to MarketFragment.checkRecharge with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MarketFragmentPayClickListener implements View.OnClickListener {
  private final MarketFragment fragment;

  private MarketFragmentPayClickListener(MarketFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Every click calls checkRecharge again, because this listener keeps no record of earlier
    // clicks.
    fragment.checkRecharge(view);
  }

  public static View.OnClickListener create(MarketFragment fragment) {
    return new MarketFragmentPayClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MarketFragment fragment) {
    return new MarketFragmentPayClickListener(fragment);
  }
}
