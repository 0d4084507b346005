package com.lorrarex.kratos.view.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Passes touches to the fragment's onDoodleViewTouch and returns its consumed flag.
 */
final class LiveStoryEditTouchListenerC implements View.OnTouchListener {
  private final LiveStoryEditFragment fragment;

  private LiveStoryEditTouchListenerC(LiveStoryEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return fragment.onDoodleViewTouch(view, event);
  }

  public static View.OnTouchListener create(LiveStoryEditFragment fragment) {
    return new LiveStoryEditTouchListenerC(fragment);
  }
}
