/*
 * Turns a click into a call to LiveActivityFragment.onBackClick, using the fragment captured when
 * the listener was created.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveActivityBackFactory implements View.OnClickListener {
  private final LiveActivityFragment fragment;

  private LiveActivityBackFactory(LiveActivityFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveActivityFragment fragment) {
    return new LiveActivityBackFactory(fragment);
  }

  private static View.OnClickListener createDefault(LiveActivityFragment fragment) {
    return new LiveActivityBackFactory(fragment);
  }

  @Override
  public void onClick(View view) {
    // The handler is static, so the captured fragment has to be passed to it as an explicit
    // argument, together with the clicked view.
    LiveActivityFragment.onBackClick(fragment, view);
  }
}
