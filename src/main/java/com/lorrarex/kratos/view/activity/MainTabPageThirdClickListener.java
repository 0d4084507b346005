/*
 * Click listener that sends every click to MainTabPageActivity.onLiveTabClick with the clicked
 * view. It keeps a strong reference to the activity while attached.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class MainTabPageThirdClickListener implements View.OnClickListener {
  private final MainTabPageActivity activity;

  private MainTabPageThirdClickListener(MainTabPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The tab switching itself lives in the activity.
    activity.onLiveTabClick(view);
  }

  public static View.OnClickListener create(MainTabPageActivity activity) {
    return new MainTabPageThirdClickListener(activity);
  }

  private static View.OnClickListener createInstance(MainTabPageActivity activity) {
    return new MainTabPageThirdClickListener(activity);
  }
}
