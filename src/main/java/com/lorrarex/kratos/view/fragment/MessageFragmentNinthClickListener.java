/*
 * Turns a click on any view into a call to MessageFragment.onCreateGroupClick with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MessageFragmentNinthClickListener implements View.OnClickListener {
  private final MessageFragment fragment;

  private MessageFragmentNinthClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Calls the same handler as the second listener. The two classes differ only in name, so
    // either can be attached for the same effect.
    fragment.onCreateGroupClick(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentNinthClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentNinthClickListener(fragment);
  }
}
