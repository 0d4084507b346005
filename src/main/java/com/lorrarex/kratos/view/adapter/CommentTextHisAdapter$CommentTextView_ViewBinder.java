/*
 * ButterKnife ViewBinder for CommentTextHisAdapter.CommentTextView: bind forwards to
 * createUnbinder, which constructs a CommentTextViewBinding over the target, finder and source and
 * returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentTextHisAdapter$CommentTextView_ViewBinder
    implements ViewBinder<CommentTextHisAdapter.CommentTextView> {
  @Override
  public Unbinder bind(Finder finder, CommentTextHisAdapter.CommentTextView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, CommentTextHisAdapter.CommentTextView target,
      Object source) {
    return new CommentTextViewBinding<>(target, finder, source);
  }
}
