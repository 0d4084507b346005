/*
 * Turns a click into a call to SelectGroupManagerFragment's onClearSearchClick with the clicked
 * view; create binds the listener to one fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SelectGroupManagerSecondClickListener implements View.OnClickListener {
  private final SelectGroupManagerFragment fragment;

  private SelectGroupManagerSecondClickListener(SelectGroupManagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    // The clicked view goes to the fragment unchanged, and every click reaches the same fragment
    // fixed at creation.
    fragment.onClearSearchClick(view);
  }

  public static View.OnClickListener create(SelectGroupManagerFragment fragment) {
    return new SelectGroupManagerSecondClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SelectGroupManagerFragment fragment) {
    return new SelectGroupManagerSecondClickListener(fragment);
  }
}
