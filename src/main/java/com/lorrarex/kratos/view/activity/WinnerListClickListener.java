/*
 * Click listener bound to one WinnerListActivity that passes the activity and the clicked view to
 * the static WinnerListActivity.access$3500.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class WinnerListClickListener implements View.OnClickListener {
  private final WinnerListActivity activity;

  private WinnerListClickListener(WinnerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The activity is supplied as an argument because the method being called is static.
    WinnerListActivity.access$3500(activity, view);
  }

  public static View.OnClickListener newInstance(WinnerListActivity activity) {
    return new WinnerListClickListener(activity);
  }

  private static View.OnClickListener create(WinnerListActivity activity) {
    return new WinnerListClickListener(activity);
  }
}
