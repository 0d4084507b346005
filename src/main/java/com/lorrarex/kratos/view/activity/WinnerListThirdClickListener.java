/*
 * Click listener that captures a WinnerListActivity and, on each click, passes it and the view to
 * WinnerListActivity.access$3900.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class WinnerListThirdClickListener implements View.OnClickListener {
  private final WinnerListActivity activity;

  private WinnerListThirdClickListener(WinnerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The listener keeps the activity reachable for as long as a view holds it.
    WinnerListActivity.access$3900(activity, view);
  }

  public static View.OnClickListener newInstance(WinnerListActivity activity) {
    return new WinnerListThirdClickListener(activity);
  }

  private static View.OnClickListener create(WinnerListActivity activity) {
    return new WinnerListThirdClickListener(activity);
  }
}
