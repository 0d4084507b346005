/*
 * Routes a view click to HomeFragment.onMoreClick on the fragment given to create, passing the
 * clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class HomeThirdClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeThirdClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeThirdClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onMoreClick(v);
  }
}
