/*
 * Click listener that sends every click to LiveThemeActivity.selectUserThemeTab, passing the
 * clicked view along. It keeps a strong reference to the activity while attached.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveThemeActivitySecondClickListener implements View.OnClickListener {
  private final LiveThemeActivity activity;

  private LiveThemeActivitySecondClickListener(LiveThemeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The listener holds no state of its own; all tab handling happens in the activity.
    activity.selectUserThemeTab(view);
  }

  public static View.OnClickListener create(LiveThemeActivity activity) {
    return new LiveThemeActivitySecondClickListener(activity);
  }

  private static View.OnClickListener createInstance(LiveThemeActivity activity) {
    return new LiveThemeActivitySecondClickListener(activity);
  }
}
