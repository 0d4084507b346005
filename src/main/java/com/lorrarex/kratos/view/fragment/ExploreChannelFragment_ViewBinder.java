/*
 * Connects ExploreChannelFragment to ButterKnife: bind delegates to bindFragment, which returns an
 * ExploreChannelFragmentUnbinder made from the target, finder and source; the fragment stores it
 * and calls unbind in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExploreChannelFragment_ViewBinder implements ViewBinder<ExploreChannelFragment> {
  @Override
  public Unbinder bind(Finder finder, ExploreChannelFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, ExploreChannelFragment target, Object source) {
    return new ExploreChannelFragmentUnbinder<>(target, finder, source);
  }
}
