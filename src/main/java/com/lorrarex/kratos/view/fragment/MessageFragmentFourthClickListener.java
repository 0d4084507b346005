/*
 * Turns a click on any view into a call to MessageFragment.onGroupTabClick with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MessageFragmentFourthClickListener implements View.OnClickListener {
  private final MessageFragment fragment;

  private MessageFragmentFourthClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // One of three tab handlers. The third listener calls onSessionTabClick and the fifth calls
    // onOtherGroupTabClick.
    fragment.onGroupTabClick(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentFourthClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentFourthClickListener(fragment);
  }
}
