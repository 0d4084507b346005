/*
 * Forwards every click, with its view, to the held ExploreChannelFragment's handleSecondaryClick.
 * newInstance builds one listener per fragment, and the listener keeps that fragment reachable
 * while a view holds it.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ExploreChannelClickListenerC implements View.OnClickListener {
  private final ExploreChannelFragment fragment;

  private ExploreChannelClickListenerC(ExploreChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.handleSecondaryClick(view);
  }

  public static View.OnClickListener newInstance(ExploreChannelFragment fragment) {
    return new ExploreChannelClickListenerC(fragment);
  }

  private static View.OnClickListener build(ExploreChannelFragment fragment) {
    return new ExploreChannelClickListenerC(fragment);
  }
}
