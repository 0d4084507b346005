package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Routes a click to MusclemenFragment.onBackClick. The listener keeps the fragment referenced
 * while it stays attached.
 */
final class MusclemenClickListener implements View.OnClickListener {
  private final MusclemenFragment fragment;

  private MusclemenClickListener(MusclemenFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener create(MusclemenFragment fragment) {
    return new MusclemenClickListener(fragment);
  }

  private static View.OnClickListener newInstance(MusclemenFragment fragment) {
    return new MusclemenClickListener(fragment);
  }
}
