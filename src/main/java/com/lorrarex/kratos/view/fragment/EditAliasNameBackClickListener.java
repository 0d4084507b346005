/*
 * Forwards every click, with its view, to the held EditAliasNameFragment's onBackClick.
 * newInstance builds one listener per fragment.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class EditAliasNameBackClickListener implements View.OnClickListener {
  /**
   * Held strongly, so the fragment stays reachable as long as any view keeps this listener.
   */
  private final EditAliasNameFragment fragment;

  private EditAliasNameBackClickListener(EditAliasNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener newInstance(EditAliasNameFragment fragment) {
    return new EditAliasNameBackClickListener(fragment);
  }

  private static View.OnClickListener build(EditAliasNameFragment fragment) {
    return new EditAliasNameBackClickListener(fragment);
  }
}
