/*
 * Routes a view click to HandselFragment.onYearTabClick on the fragment captured at creation, with
 * the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class HandselThirdClickListener implements View.OnClickListener {
  private final HandselFragment fragment;

  private HandselThirdClickListener(HandselFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HandselFragment fragment) {
    return new HandselThirdClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onYearTabClick(v);
  }
}
