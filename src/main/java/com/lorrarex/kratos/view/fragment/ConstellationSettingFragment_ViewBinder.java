/*
 * Links ButterKnife's binding step to ConstellationSettingFragment. bind delegates to
 * createBinding, which constructs a ConstellationSettingFragment_ViewBinding from the target,
 * finder and source. That binding is returned as the Unbinder the fragment releases in
 * onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConstellationSettingFragment_ViewBinder implements ViewBinder<com.lorrarex.kratos.view.fragment.ConstellationSettingFragment> {
  @Override
  public Unbinder bind(Finder finder, com.lorrarex.kratos.view.fragment.ConstellationSettingFragment target, Object source) {
    return createBinding(finder, target, source);
  }

  /** Creates a binding for {@code target} with {@code finder} and {@code source}. */
  public Unbinder createBinding(Finder finder, com.lorrarex.kratos.view.fragment.ConstellationSettingFragment target, Object source) {
    return new com.lorrarex.kratos.view.fragment.ConstellationSettingFragment_ViewBinding<>(target, finder, source);
  }
}
