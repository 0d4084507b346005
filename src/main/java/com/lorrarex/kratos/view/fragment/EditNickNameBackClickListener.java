/*
 * Forwards every click, with its view, to the held EditNickNameFragment's onBackClick. newInstance
 * builds one listener per fragment, and the listener keeps that fragment reachable while a view
 * holds it.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class EditNickNameBackClickListener implements View.OnClickListener {
  private final EditNickNameFragment fragment;

  private EditNickNameBackClickListener(EditNickNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener newInstance(EditNickNameFragment fragment) {
    return new EditNickNameBackClickListener(fragment);
  }

  private static View.OnClickListener build(EditNickNameFragment fragment) {
    return new EditNickNameBackClickListener(fragment);
  }
}
