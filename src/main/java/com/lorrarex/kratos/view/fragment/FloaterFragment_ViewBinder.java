/*
 * Lets ButterKnife bind a FloaterFragment: bind forwards to bindFragment, which wraps the
 * fragment, finder and context in a new FloaterFragmentUnbinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FloaterFragment_ViewBinder implements ViewBinder<FloaterFragment> {
  @Override
  public Unbinder bind(Finder finder, FloaterFragment target, Object context) {
    return bindFragment(finder, target, context);
  }

  public Unbinder bindFragment(Finder finder, FloaterFragment fragment, Object context) {
    return new FloaterFragmentUnbinder<>(fragment, finder, context);
  }
}
