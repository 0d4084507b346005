/*
 * Click listener holding one LiveInFragment. Each click calls the static
 * LiveInFragment.onThirdClick with that fragment and the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveInFragmentThirdClickListener implements View.OnClickListener {
  private final LiveInFragment fragment;

  private LiveInFragmentThirdClickListener(LiveInFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveInFragment fragment) {
    return new LiveInFragmentThirdClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    LiveInFragment.onThirdClick(fragment, view);
  }
}
