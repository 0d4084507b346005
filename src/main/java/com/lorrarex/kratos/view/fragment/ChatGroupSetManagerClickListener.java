/*
 * Adapts a view click to a fragment method. Instances are built only by create, because the
 * constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onManagerClick.
 */
final class ChatGroupSetManagerClickListener implements View.OnClickListener {
  /**
   * Strong reference, so the clicked view keeps this fragment reachable while it holds the
   * listener.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetManagerClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetManagerClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onManagerClick( view);
  }
}
