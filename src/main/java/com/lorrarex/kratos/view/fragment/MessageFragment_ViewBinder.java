/*
 * Gives ButterKnife the binding for MessageFragment: bind wraps the target, finder and source in a
 * MessageFragmentBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFragment_ViewBinder implements ViewBinder<MessageFragment> {
  @Override
  public Unbinder bind(Finder finder,final MessageFragment target, Object source) {
    return new MessageFragmentBinder<>(target, finder, source);
  }
}
