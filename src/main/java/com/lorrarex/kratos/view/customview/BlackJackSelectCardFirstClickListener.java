/*
 * Click listener bound to one BlackJackPlayerSelectCardStateView; each click calls
 * BlackJackPlayerSelectCardStateView.access$3900 with that stored view followed by the clicked
 * View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class BlackJackSelectCardFirstClickListener implements View.OnClickListener {
  private final BlackJackPlayerSelectCardStateView view;

  private BlackJackSelectCardFirstClickListener(BlackJackPlayerSelectCardStateView view) {
    this.view = view;
  }

  public static View.OnClickListener create(BlackJackPlayerSelectCardStateView view) {
    return new BlackJackSelectCardFirstClickListener(view);
  }

  private static View.OnClickListener createNew(BlackJackPlayerSelectCardStateView view) {
    return new BlackJackSelectCardFirstClickListener(view);
  }

  @Override
  public void onClick(View view) {
    // The argument order is the stored state view first and the clicked View second.
    BlackJackPlayerSelectCardStateView.access$3900(this.view, view);
  }
}
