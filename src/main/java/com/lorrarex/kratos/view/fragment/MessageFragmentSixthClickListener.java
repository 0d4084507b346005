/*
 * Turns a click on any view into a call to MessageFragment.onOperateGroupShow with that view.
 */
package com.lorrarex.kratos.view.fragment;

import android.view.View;

final class MessageFragmentSixthClickListener implements View.OnClickListener {
  private final MessageFragment fragment;

  private MessageFragmentSixthClickListener(MessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The eighth listener calls hideOperateGroup on the same kind of fragment, so showing and
    // hiding use separate listener objects.
    fragment.onOperateGroupShow(view);
  }

  public static View.OnClickListener create(MessageFragment fragment) {
    return new MessageFragmentSixthClickListener(fragment);
  }

  private static View.OnClickListener createInstance(MessageFragment fragment) {
    return new MessageFragmentSixthClickListener(fragment);
  }
}
