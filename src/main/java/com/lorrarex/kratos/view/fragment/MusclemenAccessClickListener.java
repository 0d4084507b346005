/*
 * Forwards clicks to MusclemenFragment.onAccessClick. create wraps a fragment in a fresh listener,
 * and each click hands the clicked view straight to that fragment, which the listener keeps
 * referenced.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MusclemenAccessClickListener implements View.OnClickListener {
  private final MusclemenFragment fragment;

  private MusclemenAccessClickListener(MusclemenFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onAccessClick(view);
  }

  public static View.OnClickListener create(MusclemenFragment fragment) {
    return new MusclemenAccessClickListener(fragment);
  }

  private static View.OnClickListener newInstance(MusclemenFragment fragment) {
    return new MusclemenAccessClickListener(fragment);
  }
}
