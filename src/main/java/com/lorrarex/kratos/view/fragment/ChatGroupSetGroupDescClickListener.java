/*
 * Adapts a ChatGroupSetFragment to View.OnClickListener, so each click reaches the fragment's
 * group-description handler together with the clicked view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Holds the fragment and forwards clicks to onGroupDescClick.
 */
final class ChatGroupSetGroupDescClickListener implements View.OnClickListener {
  private final ChatGroupSetFragment fragment;

  private ChatGroupSetGroupDescClickListener(ChatGroupSetFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The constructor is private, so this factory is the only way to get an instance.
   */
  public static View.OnClickListener create(ChatGroupSetFragment fragment) {
    return new ChatGroupSetGroupDescClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onGroupDescClick( view);
  }
}
