/*
 * Forwards clicks to the static LiveChatFragment.onActionClick, together with the fragment
 * captured at creation.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveChatActionClickListener implements View.OnClickListener {
  private final LiveChatFragment fragment;

  private LiveChatActionClickListener(LiveChatFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveChatFragment fragment) {
    return new LiveChatActionClickListener(fragment);
  }

  private static View.OnClickListener createDefault(LiveChatFragment fragment) {
    return new LiveChatActionClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The handler is static, so the captured fragment is passed to it as an explicit argument
    // alongside the view.
    LiveChatFragment.onActionClick(fragment, view);
  }
}
