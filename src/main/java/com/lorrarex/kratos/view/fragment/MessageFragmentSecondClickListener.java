/*
 * Lets any view trigger the fragment's create-group handler, and behaves the same as the ninth
 * listener.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

/**
 * Forwards view clicks to the fragment's onCreateGroupClick, passing the clicked view through unchanged.
 */
final class MessageFragmentSecondClickListener implements View.OnClickListener {
  /**
   * Fixed at construction. Both create and the private createInstance return a new listener bound
   * to the given fragment.
   */
  private final MessageFragment fragment;

  private MessageFragmentSecondClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onCreateGroupClick(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentSecondClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentSecondClickListener(fragment);
  }
}
