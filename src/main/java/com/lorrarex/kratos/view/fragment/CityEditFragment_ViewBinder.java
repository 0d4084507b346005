/*
 * Links ButterKnife's binding step to CityEditFragment. bind hands its arguments to createBinding,
 * which builds a CityEditFragment_ViewBinding for the given target, finder and source. That
 * binding is returned as the Unbinder the fragment calls in onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityEditFragment_ViewBinder implements ViewBinder<com.lorrarex.kratos.view.fragment.CityEditFragment> {
  @Override
  public Unbinder bind(Finder finder, com.lorrarex.kratos.view.fragment.CityEditFragment target, Object source) {
    return createBinding(finder, target, source);
  }

  /** Creates a binding for {@code target} with {@code finder} and {@code source}. */
  public Unbinder createBinding(Finder finder, com.lorrarex.kratos.view.fragment.CityEditFragment target, Object source) {
    return new com.lorrarex.kratos.view.fragment.CityEditFragment_ViewBinding<>(target, finder, source);
  }
}
