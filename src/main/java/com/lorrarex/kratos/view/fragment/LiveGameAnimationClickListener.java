/*
 * Forwards every click to LiveGameFragment's static onAnimationBetClick. It keeps no state, so the
 * single instance from getInstance serves all views.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveGameAnimationClickListener implements View.OnClickListener {
  private static final LiveGameAnimationClickListener INSTANCE = new LiveGameAnimationClickListener();

  private LiveGameAnimationClickListener() {
  }

  @Override
  public void onClick(View view) {
    LiveGameFragment.onAnimationBetClick(view);
  }

  public static View.OnClickListener getInstance() {
    return INSTANCE;
  }
}
