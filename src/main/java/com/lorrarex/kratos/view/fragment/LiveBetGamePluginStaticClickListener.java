/*
 * Shared stateless click listener that hands every click to
 * LiveBetGamePluginFragment.onStaticClick; getInstance always returns the same object.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveBetGamePluginStaticClickListener implements View.OnClickListener {
  private static final LiveBetGamePluginStaticClickListener INSTANCE = new LiveBetGamePluginStaticClickListener();

  private LiveBetGamePluginStaticClickListener() {
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(View view) {
    LiveBetGamePluginFragment.onStaticClick(view);
  }
}
