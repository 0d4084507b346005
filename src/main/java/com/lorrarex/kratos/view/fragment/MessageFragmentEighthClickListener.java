/*
 * Turns a click on any view into a call to MessageFragment.hideOperateGroup with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MessageFragmentEighthClickListener implements View.OnClickListener {
  private final MessageFragment fragment;

  private MessageFragmentEighthClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Counterpart of the sixth listener, which calls onOperateGroupShow, so showing and hiding go
    // through separate listener objects.
    fragment.hideOperateGroup(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentEighthClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentEighthClickListener(fragment);
  }
}
