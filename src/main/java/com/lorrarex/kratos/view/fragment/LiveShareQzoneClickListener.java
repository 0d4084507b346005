/*
 * Adapts a LiveShareFragment to View.OnClickListener; create wraps it, and each click hands the
 * clicked view to shareToQzoneClick.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareQzoneClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareQzoneClickListener(LiveShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveShareFragment fragment) {
    return new LiveShareQzoneClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment fragment) {
    return new LiveShareQzoneClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment reference is fixed at creation, so clicks always reach that same fragment while
    // the listener stays attached.
    this.fragment.shareToQzoneClick(view);
  }
}
