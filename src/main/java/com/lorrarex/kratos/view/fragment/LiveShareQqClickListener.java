/*
 * Wraps a LiveShareFragment as a View.OnClickListener through create, so every click calls
 * shareToQq with the view that was clicked.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareQqClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareQqClickListener(LiveShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveShareFragment fragment) {
    return new LiveShareQqClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment fragment) {
    return new LiveShareQqClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Nothing is checked or stored per click; the fragment given to create receives every call.
    this.fragment.shareToQq(view);
  }
}
