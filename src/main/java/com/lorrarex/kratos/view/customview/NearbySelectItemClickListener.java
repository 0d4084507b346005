/*
 * Forwards each click to onItemClick on the NearbySelectItemView captured at construction, passing
 * the clicked view along.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class NearbySelectItemClickListener implements View.OnClickListener {
  private final NearbySelectItemView view;

  private NearbySelectItemClickListener(NearbySelectItemView view) {
    this.view = view;
  }

  @Override public void onClick(View v) {
    view.onItemClick(v);
  }

  /**
   * This is the public entry point; each call wraps the given view in a fresh listener.
   */
  public static View.OnClickListener create(NearbySelectItemView view) {
    return new NearbySelectItemClickListener(view);
  }

  private static View.OnClickListener newInstance(NearbySelectItemView view) {
    return new NearbySelectItemClickListener(view);
  }
}
