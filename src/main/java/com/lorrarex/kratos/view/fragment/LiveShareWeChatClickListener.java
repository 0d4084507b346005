/*
 * Turns a LiveShareFragment into a View.OnClickListener through create; every click forwards the
 * clicked view to shareToWeChat.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveShareWeChatClickListener implements View.OnClickListener {
  private final LiveShareFragment fragment;

  private LiveShareWeChatClickListener(LiveShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveShareFragment fragment) {
    return new LiveShareWeChatClickListener(fragment);
  }

  private static View.OnClickListener newInstance(LiveShareFragment fragment) {
    return new LiveShareWeChatClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once at creation and held strongly while any view keeps this
    // listener.
    this.fragment.shareToWeChat(view);
  }
}
