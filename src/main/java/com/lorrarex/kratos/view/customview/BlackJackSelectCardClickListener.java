/*
 * Click listener holding one BlackJackPlayerSelectCardStateView and sending each click straight to
 * its onUnAddCardClick method with the clicked View.
 */
package com.lorrarex.kratos.view.customview;

import android.view.View;

final class BlackJackSelectCardClickListener implements View.OnClickListener {
  private final BlackJackPlayerSelectCardStateView view;

  private BlackJackSelectCardClickListener(BlackJackPlayerSelectCardStateView view) {
    this.view = view;
  }

  public static View.OnClickListener create(BlackJackPlayerSelectCardStateView view) {
    return new BlackJackSelectCardClickListener(view);
  }

  private static View.OnClickListener createNew(BlackJackPlayerSelectCardStateView view) {
    return new BlackJackSelectCardClickListener(view);
  }

  @Override
  public void onClick(View view) {
    // this.view is the stored state view, and the bare view is the clicked one.
    this.view.onUnAddCardClick(view);
  }
}
