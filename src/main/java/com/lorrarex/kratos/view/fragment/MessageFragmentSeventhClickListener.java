/*
 * Turns a click on any view into a call to MessageFragment.onIgnoreUnreadClick with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MessageFragmentSeventhClickListener implements View.OnClickListener {
  /**
   * Final and set once in the private constructor, so instances come only from create or
   * createInstance and never switch fragment.
   */
  private final MessageFragment fragment;

  private MessageFragmentSeventhClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onIgnoreUnreadClick(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentSeventhClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentSeventhClickListener(fragment);
  }
}
