/*
 * Click listener bound to one BlackJackPlayerSelectCardStateView; each click calls
 * BlackJackPlayerSelectCardStateView.access$4000 with that stored view followed by the clicked
 * View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class BlackJackSelectCardSecondClickListener implements View.OnClickListener {
  private final BlackJackPlayerSelectCardStateView view;

  private BlackJackSelectCardSecondClickListener(BlackJackPlayerSelectCardStateView view) {
    this.view = view;
  }

  public static View.OnClickListener create(BlackJackPlayerSelectCardStateView view) {
    return new BlackJackSelectCardSecondClickListener(view);
  }

  private static View.OnClickListener createNew(BlackJackPlayerSelectCardStateView view) {
    return new BlackJackSelectCardSecondClickListener(view);
  }

  @Override
  public void onClick(View view) {
    // This differs from BlackJackSelectCardFirstClickListener only in calling access$4000 rather
    // than access$3900.
    BlackJackPlayerSelectCardStateView.access$4000(this.view, view);
  }
}
