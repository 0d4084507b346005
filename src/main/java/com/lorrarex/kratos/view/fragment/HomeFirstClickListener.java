/*
 * Routes a view click to HomeFragment.onHotTabClick on the fragment captured at creation, passing
 * the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class HomeFirstClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeFirstClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeFirstClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onHotTabClick(v);
  }
}
