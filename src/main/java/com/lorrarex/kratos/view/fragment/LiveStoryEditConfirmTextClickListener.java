/*
 * Holds one LiveStoryEditFragment and adds no behavior to the click beyond passing the view on.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends a view click to the fragment's onConfirmTextClick.
 */
final class LiveStoryEditConfirmTextClickListener implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditConfirmTextClickListener(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onConfirmTextClick(view);
  }

  /**
   * The only way to get an instance; each call makes a new one.
   */
  public static View.OnClickListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditConfirmTextClickListener(fragment);
  }
}
