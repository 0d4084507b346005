/*
 * Routes clicks to onRetryClick on the LiveBetGamePluginFragment held since creation, passing the
 * clicked view through.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveBetGamePluginClickListener implements View.OnClickListener {
  private final LiveBetGamePluginFragment fragment;

  private LiveBetGamePluginClickListener(LiveBetGamePluginFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveBetGamePluginFragment fragment) {
    return new LiveBetGamePluginClickListener(fragment);
  }

  private static View.OnClickListener createDefault(LiveBetGamePluginFragment fragment) {
    return new LiveBetGamePluginClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment reference is final, so the listener always acts on the fragment it was built
    // with.
    fragment.onRetryClick(view);
  }
}
