/*
 * Click listener that captures a WinnerListActivity and, on every click, calls
 * WinnerListActivity.access$3800 with it and the clicked view.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class WinnerListSecondClickListener implements View.OnClickListener {
  private final WinnerListActivity activity;

  private WinnerListSecondClickListener(WinnerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The view is passed through exactly as the framework delivers it, and the activity stays
    // reachable while the listener is attached.
    WinnerListActivity.access$3800(activity, view);
  }

  public static View.OnClickListener newInstance(WinnerListActivity activity) {
    return new WinnerListSecondClickListener(activity);
  }

  private static View.OnClickListener create(WinnerListActivity activity) {
    return new WinnerListSecondClickListener(activity);
  }
}
