/*
 * Forwards every click, with its view, to the held EditAliasNameFragment's onSureClick.
 * newInstance creates one listener per fragment, and the listener keeps that fragment reachable
 * while a view holds it.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class EditAliasNameSureClickListener implements View.OnClickListener {
  private final EditAliasNameFragment fragment;

  private EditAliasNameSureClickListener(EditAliasNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSureClick(view);
  }

  public static View.OnClickListener newInstance(EditAliasNameFragment fragment) {
    return new EditAliasNameSureClickListener(fragment);
  }

  private static View.OnClickListener build(EditAliasNameFragment fragment) {
    return new EditAliasNameSureClickListener(fragment);
  }
}
