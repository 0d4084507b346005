/*
 * Click listener that sends every click to LiveThemeActivity.selectThemeStoreTab, passing the
 * clicked view along. It keeps a strong reference to the activity while attached.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class LiveThemeActivityFirstClickListener implements View.OnClickListener {
  private final LiveThemeActivity activity;

  private LiveThemeActivityFirstClickListener(LiveThemeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The listener holds no state of its own; all tab handling happens in the activity.
    activity.selectThemeStoreTab(view);
  }

  public static View.OnClickListener create(LiveThemeActivity activity) {
    return new LiveThemeActivityFirstClickListener(activity);
  }

  private static View.OnClickListener createInstance(LiveThemeActivity activity) {
    return new LiveThemeActivityFirstClickListener(activity);
  }
}
