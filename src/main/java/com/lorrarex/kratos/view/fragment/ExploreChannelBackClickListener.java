/*
 * Forwards every click, with its view, to the held ExploreChannelFragment's onBackClick.
 * newInstance creates one listener per fragment, and the listener keeps that fragment reachable
 * while a view holds it.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class ExploreChannelBackClickListener implements View.OnClickListener {
  private final ExploreChannelFragment fragment;

  private ExploreChannelBackClickListener(ExploreChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }

  public static View.OnClickListener newInstance(ExploreChannelFragment fragment) {
    return new ExploreChannelBackClickListener(fragment);
  }

  private static View.OnClickListener build(ExploreChannelFragment fragment) {
    return new ExploreChannelBackClickListener(fragment);
  }
}
