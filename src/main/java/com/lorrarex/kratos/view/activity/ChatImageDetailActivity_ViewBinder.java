/*
 * Plugs ChatImageDetailActivity into ButterKnife. bind forwards to createUnbinder, which builds a
 * ChatImageDetailActivityUnbinder over the target, the finder and the source. That unbinder is
 * returned as the handle for later unbinding.
 */
package com.lorrarex.kratos.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder that hands view binding to ChatImageDetailActivityUnbinder.
 */
public final class ChatImageDetailActivity_ViewBinder implements ViewBinder<ChatImageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ChatImageDetailActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * A public factory that bind only forwards to.
   */
  public Unbinder createUnbinder(Finder finder, ChatImageDetailActivity target, Object source) {
    return new ChatImageDetailActivityUnbinder<>(target, finder, source);
  }
}
