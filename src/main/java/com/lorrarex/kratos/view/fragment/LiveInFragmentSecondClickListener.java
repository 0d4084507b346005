/*
 * Click listener holding one LiveInFragment. Each click is forwarded with its view to that
 * fragment's onWeiboClick, and create is the only way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveInFragmentSecondClickListener implements View.OnClickListener {
  private final LiveInFragment fragment;

  private LiveInFragmentSecondClickListener(LiveInFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveInFragment fragment) {
    return new LiveInFragmentSecondClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onWeiboClick(view);
  }
}
