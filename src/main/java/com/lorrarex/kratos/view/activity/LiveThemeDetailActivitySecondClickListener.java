/*
 * Click listener that sends every click to LiveThemeDetailActivity.onSecondClick, passing the
 * clicked view along. It keeps a strong reference to the activity while attached.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveThemeDetailActivitySecondClickListener implements View.OnClickListener {
  private final LiveThemeDetailActivity activity;

  private LiveThemeDetailActivitySecondClickListener(LiveThemeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // All click handling lives in the activity; this class only picks which of its handlers runs.
    activity.onSecondClick(view);
  }

  public static View.OnClickListener create(LiveThemeDetailActivity activity) {
    return new LiveThemeDetailActivitySecondClickListener(activity);
  }

  private static View.OnClickListener createInstance(LiveThemeDetailActivity activity) {
    return new LiveThemeDetailActivitySecondClickListener(activity);
  }
}
