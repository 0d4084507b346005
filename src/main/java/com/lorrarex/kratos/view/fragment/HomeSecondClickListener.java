/*
 * Routes a view click to HomeFragment.onRecentTabClick on the fragment captured at creation,
 * passing the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class HomeSecondClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeSecondClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeSecondClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onRecentTabClick(v);
  }
}
