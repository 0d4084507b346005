/*
 * Turns a click into a call to SelectGroupManagerFragment's onBackClick, passing the clicked view;
 * create binds one listener to one fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SelectGroupManagerFirstClickListener implements View.OnClickListener {
  private final SelectGroupManagerFragment fragment;

  private SelectGroupManagerFirstClickListener(SelectGroupManagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    // The view is passed on unchanged, so the fragment can tell which view was clicked.
    fragment.onBackClick(view);
  }

  public static View.OnClickListener create(SelectGroupManagerFragment fragment) {
    return new SelectGroupManagerFirstClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SelectGroupManagerFragment fragment) {
    return new SelectGroupManagerFirstClickListener(fragment);
  }
}
