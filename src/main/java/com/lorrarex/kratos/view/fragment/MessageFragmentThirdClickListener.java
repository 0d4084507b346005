/*
 * Turns a click on any view into a call to MessageFragment.onSessionTabClick with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MessageFragmentThirdClickListener implements View.OnClickListener {
  private final MessageFragment fragment;

  private MessageFragmentThirdClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // One of the tab handlers, alongside the fourth and fifth listeners, which call
    // onGroupTabClick and onOtherGroupTabClick.
    fragment.onSessionTabClick(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentThirdClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentThirdClickListener(fragment);
  }
}
