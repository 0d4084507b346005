/*
 * Calls onStartChatClick on the LiveChatFragment stored at creation whenever the attached view is
 * clicked, passing that view along.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class LiveChatClickListener implements View.OnClickListener {
  private final LiveChatFragment fragment;

  private LiveChatClickListener(LiveChatFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(LiveChatFragment fragment) {
    return new LiveChatClickListener(fragment);
  }

  private static View.OnClickListener createDefault(LiveChatFragment fragment) {
    return new LiveChatClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // Acts on the instance directly, and the fragment reference never changes after construction.
    fragment.onStartChatClick(view);

  }
}
