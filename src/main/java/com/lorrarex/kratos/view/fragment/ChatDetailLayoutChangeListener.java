/*
 * Relays size changes reported by a ResetRelativeLayout to the chat detail fragment's
 * onRootViewResize, passing the new width and height and then the old width and height, in that
 * order.
 */
package com.lorrarex.kratos.view.fragment;

import com.lorrarex.kratos.view.customview.ResetRelativeLayout;

final class ChatDetailLayoutChangeListener implements ResetRelativeLayout.OnResizeListener {
  private final ChatDetailFragment fragment;

  private ChatDetailLayoutChangeListener(ChatDetailFragment fragment) {
    this.fragment = fragment;
  }

  @java.lang.Override
  public void onResize(int width, int height, int oldWidth, int oldHeight) {
    fragment.onRootViewResize(width, height, oldWidth, oldHeight);
  }

  public static ResetRelativeLayout.OnResizeListener create(ChatDetailFragment fragment) {
    return new ChatDetailLayoutChangeListener(fragment);
  }
}
