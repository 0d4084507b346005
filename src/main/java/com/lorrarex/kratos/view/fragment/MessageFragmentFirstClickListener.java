/*
 * Lets MessageFragment hand a plain View.OnClickListener to any view. Each create call returns a
 * new listener bound to the fragment it is given.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Forwards view clicks to the fragment's onSearchUserClick, passing the clicked view through
 * unchanged.
 */
final class MessageFragmentFirstClickListener implements View.OnClickListener {
  /**
   * Set once in the private constructor and held for as long as a view keeps this listener, which
   * keeps the fragment reachable too.
   */
  private final MessageFragment fragment;

  private MessageFragmentFirstClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onSearchUserClick(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentFirstClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentFirstClickListener(fragment);
  }
}
