/*
 * Click listener that sends every click to MainTabPageActivity.onDiscoverTabClick together with a
 * long array fixed at creation.
 */
package com.lorrarex.kratos.view.activity;

import android.view.View;

final class MainTabPageSecondClickListener implements View.OnClickListener {
  private final MainTabPageActivity activity;

  /**
   * The array is kept as passed, not copied. Changes the creator later makes to its elements show
   * up on each following click.
   */
  private final long[] ids;

  private MainTabPageSecondClickListener(MainTabPageActivity activity, long[] ids) {
    this.activity = activity;
    this.ids = ids;
  }

  @Override
  public void onClick(View view) {
    // ids goes first and the clicked view second, matching the activity method's parameter order.
    activity.onDiscoverTabClick(ids, view);
  }

  public static View.OnClickListener create(MainTabPageActivity activity, long[] ids) {
    return new MainTabPageSecondClickListener(activity, ids);
  }

  private static View.OnClickListener createInstance(MainTabPageActivity activity, long[] ids) {
    return new MainTabPageSecondClickListener(activity, ids);
  }
}
