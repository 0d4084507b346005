/*
 * Click listener that sends every click to LiveThemeDetailActivity.onFirstClick, passing the
 * clicked view along. It keeps a strong reference to the activity while attached.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveThemeDetailActivityFirstClickListener implements View.OnClickListener {
  private final LiveThemeDetailActivity activity;

  private LiveThemeDetailActivityFirstClickListener(LiveThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // All click handling lives in the activity; this class only picks which of its handlers runs.
    activity.onFirstClick(view);
  }

  public static View.OnClickListener create(LiveThemeDetailActivity activity) {
    return new LiveThemeDetailActivityFirstClickListener(activity);
  }

  private static View.OnClickListener createInstance(LiveThemeDetailActivity activity) {
    return new LiveThemeDetailActivityFirstClickListener(activity);
  }
}
