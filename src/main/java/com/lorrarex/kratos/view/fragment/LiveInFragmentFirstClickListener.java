/*
 * Click listener bound to one LiveInFragment. It forwards every click, with its view, to that
 * fragment's onAddressBookClick, and create is the only way to build one.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveInFragmentFirstClickListener implements View.OnClickListener {
  private final LiveInFragment fragment;

  private LiveInFragmentFirstClickListener(LiveInFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveInFragment fragment) {
    return new LiveInFragmentFirstClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onAddressBookClick(view);
  }
}
