package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Sends clicks to the fragment's male-selection handler.
 */
final class SexEditFragmentClickListenerD implements View.OnClickListener {
  private final SexEditFragment fragment;

  private SexEditFragmentClickListenerD(SexEditFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onMaleClick(view);
  }

  public static View.OnClickListener create(SexEditFragment fragment) {
    return new SexEditFragmentClickListenerD(fragment);
  }

  private static View.OnClickListener newInstance(SexEditFragment fragment) {
    return new SexEditFragmentClickListenerD(fragment);
  }
}
