/*
 * Turns a click into a call to LiveDetailListFragment.onManageClick with the clicked view. It is
 * created only through create, and the fragment stays strongly referenced while a view holds the
 * listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveDetailListManageClickListener implements View.OnClickListener {
  private final LiveDetailListFragment fragment;

  private LiveDetailListManageClickListener(LiveDetailListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onManageClick(view);
  }

  /**
   * A new instance is returned on each call, bound to the fragment that was passed in.
   */
  public static View.OnClickListener create(LiveDetailListFragment fragment) {
    return new LiveDetailListManageClickListener(fragment);
  }

  private static View.OnClickListener get(LiveDetailListFragment fragment) {
    return new LiveDetailListManageClickListener(fragment);
  }
}
