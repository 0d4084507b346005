package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends a view click to the fragment's saveEditResult.
 */
final class LiveStoryEditClickListenerB implements View.OnClickListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditClickListenerB(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.applyTypefaceToViews(view);
  }

  public static View.OnClickListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditClickListenerB(fragment);
  }
}
