/*
 * Routes a view click to HandselFragment.onWeekTabClick on the fragment captured at creation, with
 * the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class HandselSecondClickListener implements View.OnClickListener {
  private final HandselFragment fragment;

  private HandselSecondClickListener(HandselFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HandselFragment fragment) {
    return new HandselSecondClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onWeekTabClick(v);
  }
}
