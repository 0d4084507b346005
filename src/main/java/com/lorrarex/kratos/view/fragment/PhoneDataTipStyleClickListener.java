/*
 * Attaches a fixed PhoneDataTipFragment.Style to a click handler: each click calls the fragment's
 * styleClick with the stored style and the clicked view, so one fragment can hand out a separate
 * listener for each style.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class PhoneDataTipStyleClickListener implements View.OnClickListener {
  private final PhoneDataTipFragment fragment;

  private final PhoneDataTipFragment.Style style;

  private PhoneDataTipStyleClickListener(PhoneDataTipFragment fragment, PhoneDataTipFragment.Style style) {
    this.fragment = fragment;
    this.style = style;
  }

  @Override public void onClick(View view) {
    fragment.styleClick(style, view);
  }

  public static View.OnClickListener create(PhoneDataTipFragment fragment, PhoneDataTipFragment.Style style) {
    return new PhoneDataTipStyleClickListener(fragment, style);
  }
}
