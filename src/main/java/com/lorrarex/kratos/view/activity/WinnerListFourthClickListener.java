/*
 * View click listener that keeps a WinnerListActivity and, on each click, hands it with the view
 * to WinnerListActivity.access$4000.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class WinnerListFourthClickListener implements View.OnClickListener {
  private final WinnerListActivity activity;

  private WinnerListFourthClickListener(WinnerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // A strong reference to the activity is held for as long as the view keeps this listener.
    WinnerListActivity.access$4000(activity, view);
  }

  public static View.OnClickListener newInstance(WinnerListActivity activity) {
    return new WinnerListFourthClickListener(activity);
  }

  private static View.OnClickListener create(WinnerListActivity activity) {
    return new WinnerListFourthClickListener(activity);
  }
}
