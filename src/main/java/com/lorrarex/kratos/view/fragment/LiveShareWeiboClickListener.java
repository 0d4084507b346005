/*
 * Wraps a LiveShareFragment as a View.OnClickListener built by create, so each click calls
 * shareToWeibo with the view that was clicked.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareWeiboClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareWeiboClickListener(LiveShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveShareFragment fragment) {
    return new LiveShareWeiboClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment fragment) {
    return new LiveShareWeiboClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The same fragment, captured at creation, handles every click for as long as the listener is
    // attached.
    this.fragment.shareToWeibo(view);
  }
}
