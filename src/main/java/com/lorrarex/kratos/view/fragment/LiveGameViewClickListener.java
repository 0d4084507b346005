/*
 * Sends every click to the static LiveGameFragment.onGameViewClick. It holds no state, so
 * getInstance always returns the same shared instance.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveGameViewClickListener implements View.OnClickListener {
  private static final LiveGameViewClickListener INSTANCE = new LiveGameViewClickListener();

  private LiveGameViewClickListener() {
  }

  @Override
  public void onClick(View view) {
    LiveGameFragment.onGameViewClick(view);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
