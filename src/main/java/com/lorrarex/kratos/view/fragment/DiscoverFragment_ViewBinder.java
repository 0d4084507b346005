/*
 * Links ButterKnife's binding step to DiscoverFragment. bind delegates to createBinding, which
 * constructs a DiscoverFragmentBinding from the target, finder and source. That binding is
 * returned as the Unbinder released in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscoverFragment_ViewBinder implements ViewBinder<com.lorrarex.kratos.view.fragment.DiscoverFragment> {
  @Override
  public Unbinder bind(Finder finder, com.lorrarex.kratos.view.fragment.DiscoverFragment target, Object source) {
    return createBinding(finder, target, source);
  }

  /** Creates a binding for {@code target} with {@code finder} and {@code source}. */
  public Unbinder createBinding(Finder finder, com.lorrarex.kratos.view.fragment.DiscoverFragment target, Object source) {
    return new DiscoverFragmentBinding<>(target, finder, source);
  }
}
