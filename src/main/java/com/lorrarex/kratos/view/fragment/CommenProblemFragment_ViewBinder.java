/*
 * Links ButterKnife's binding step to CommenProblemFragment. bind passes straight through to
 * createBinding, which constructs a CommenProblemFragment_ViewBinding for the target, finder and
 * source. That binding is returned as the Unbinder released in the fragment's onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommenProblemFragment_ViewBinder implements ViewBinder<com.lorrarex.kratos.view.fragment.CommenProblemFragment> {
  @Override
  public Unbinder bind(Finder finder, com.lorrarex.kratos.view.fragment.CommenProblemFragment target, Object source) {
    return createBinding(finder, target, source);
  }

  /** Creates a binding for {@code target} with {@code finder} and {@code source}. */
  public Unbinder createBinding(Finder finder, com.lorrarex.kratos.view.fragment.CommenProblemFragment target, Object source) {
    return new com.lorrarex.kratos.view.fragment.CommenProblemFragment_ViewBinding<>(target, finder, source);
  }
}
