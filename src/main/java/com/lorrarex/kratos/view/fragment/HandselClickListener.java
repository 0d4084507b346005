/*
 * Routes a view click to HandselFragment.onMonthTabClick on the fragment captured at creation,
 * passing the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class HandselClickListener implements View.OnClickListener {
  private final HandselFragment fragment;

  private HandselClickListener(HandselFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HandselFragment fragment) {
    return new HandselClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onMonthTabClick(v);
  }
}
