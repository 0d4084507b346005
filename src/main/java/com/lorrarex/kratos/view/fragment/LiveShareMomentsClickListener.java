/*
 * Adapts a LiveShareFragment method to View.OnClickListener: create wraps the fragment, and each
 * click passes the clicked view to shareToMoments.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareMomentsClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareMomentsClickListener(LiveShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveShareFragment fragment) {
    return new LiveShareMomentsClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment fragment) {
    return new LiveShareMomentsClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The listener keeps a strong reference to the fragment for as long as any view holds the
    // listener.
    this.fragment.shareToMoments(view);
  }
}
