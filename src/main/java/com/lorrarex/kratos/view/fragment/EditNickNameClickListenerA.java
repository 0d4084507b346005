/*
 * Forwards every click, with its view, to the held EditNickNameFragment's handleClick. newInstance
 * builds one listener per fragment, and the listener keeps that fragment reachable while a view
 * holds it.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class EditNickNameClickListenerA implements View.OnClickListener {
  private final EditNickNameFragment fragment;

  private EditNickNameClickListenerA(EditNickNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.handleClick(view);
  }

  public static View.OnClickListener newInstance(EditNickNameFragment fragment) {
    return new EditNickNameClickListenerA(fragment);
  }

  private static View.OnClickListener build(EditNickNameFragment fragment) {
    return new EditNickNameClickListenerA(fragment);
  }
}
