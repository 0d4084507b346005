/*
 * Lets ButterKnife bind an ExploreFragment: bind forwards to bindFragment, which wraps the
 * fragment, finder and context in a new ExploreFragmentUnbinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExploreFragment_ViewBinder implements ViewBinder<ExploreFragment> {
  @Override
  public Unbinder bind(Finder finder, ExploreFragment target, Object context) {
    return bindFragment(finder, target, context);
  }

  public Unbinder bindFragment(Finder finder, ExploreFragment fragment, Object context) {
    return new ExploreFragmentUnbinder<>(fragment, finder, context);
  }
}
