/*
 * Forwards each click, with the clicked view, to onBackClick on the LiveAlertFragment given at
 * creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveAlertBackFactory implements View.OnClickListener {
  private final LiveAlertFragment fragment;

  private LiveAlertBackFactory(LiveAlertFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveAlertFragment fragment) {
    return new LiveAlertBackFactory(fragment);
  }

  private static View.OnClickListener createDefault(LiveAlertFragment fragment) {
    return new LiveAlertBackFactory(fragment);
  }

  @Override
  public void onClick(View view) {
    // Calls the fragment's instance method directly, so no fragment argument is needed.
    fragment.onBackClick(view);
  }
}
