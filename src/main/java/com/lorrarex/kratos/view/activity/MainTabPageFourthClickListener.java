/*
 * Click listener that sends every click to MainTabPageActivity.onMessageTabClick with the clicked
 * view. It keeps a strong reference to the activity while attached.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class MainTabPageFourthClickListener implements View.OnClickListener {
  private final MainTabPageActivity activity;

  private MainTabPageFourthClickListener(MainTabPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // No state is read here; the activity handles the click.
    activity.onMessageTabClick(view);
  }

  public static View.OnClickListener create(MainTabPageActivity activity) {
    return new MainTabPageFourthClickListener(activity);
  }

  private static View.OnClickListener createInstance(MainTabPageActivity activity) {
    return new MainTabPageFourthClickListener(activity);
  }
}
