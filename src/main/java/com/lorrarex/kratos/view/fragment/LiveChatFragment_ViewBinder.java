/*
 * Binds a LiveChatFragment for ButterKnife by returning a new unbinder built from the target,
 * finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveChatFragment_ViewBinder implements ViewBinder<LiveChatFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveChatFragment target, Object source) {
    return new LiveChatFragmentUnbinder<>(target, finder, source);
  }
}
