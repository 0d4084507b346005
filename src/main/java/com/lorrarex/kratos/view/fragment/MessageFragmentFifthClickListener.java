/*
 * Turns a click on any view into a call to MessageFragment.onOtherGroupTabClick with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MessageFragmentFifthClickListener implements View.OnClickListener {
  private final MessageFragment fragment;

  private MessageFragmentFifthClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Differs from the fourth listener, which calls onGroupTabClick. Attaching the wrong one to a
    // tab view runs the other handler.
    fragment.onOtherGroupTabClick(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentFifthClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentFifthClickListener(fragment);
  }
}
