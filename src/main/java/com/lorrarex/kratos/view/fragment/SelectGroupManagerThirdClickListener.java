/*
 * Turns a click into a call to SelectGroupManagerFragment's refreshTypefaces with the clicked
 * view; create binds the listener to one fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class SelectGroupManagerThirdClickListener implements View.OnClickListener {
  private final SelectGroupManagerFragment fragment;

  private SelectGroupManagerThirdClickListener(SelectGroupManagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    // The view is passed through unchanged, and every click reaches the same fragment fixed at
    // creation.
    fragment.refreshTypefaces(view);
  }

  public static View.OnClickListener create(SelectGroupManagerFragment fragment) {
    return new SelectGroupManagerThirdClickListener(fragment);
  }

  private static View.OnClickListener newInstance(SelectGroupManagerFragment fragment) {
    return new SelectGroupManagerThirdClickListener(fragment);
  }
}
