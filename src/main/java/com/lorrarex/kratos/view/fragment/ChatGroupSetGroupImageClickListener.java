/*
 * Adapts View.OnClickListener to an instance method of the fragment. Instances come only from
 * create, because the constructor is private.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onGroupImageClick.
 */
final class ChatGroupSetGroupImageClickListener implements View.OnClickListener {
  /**
   * Never null-checked, so a null fragment passed to create only shows up as a
   * NullPointerException on the first click.
   */
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetGroupImageClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetGroupImageClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onGroupImageClick( view);
  }
}
