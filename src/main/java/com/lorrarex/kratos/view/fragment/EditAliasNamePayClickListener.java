/*
 * Forwards every click, with its view, to the held EditAliasNameFragment's onPayClick. newInstance
 * creates one listener per fragment, and the listener keeps that fragment reachable while a view
 * holds it.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class EditAliasNamePayClickListener implements View.OnClickListener {
  private final EditAliasNameFragment fragment;

  private EditAliasNamePayClickListener(EditAliasNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onPayClick(view);
  }

  public static View.OnClickListener newInstance(EditAliasNameFragment fragment) {
    return new EditAliasNamePayClickListener(fragment);
  }

  private static View.OnClickListener build(EditAliasNameFragment fragment) {
    return new EditAliasNamePayClickListener(fragment);
  }
}
