/*
 * Connects ButterKnife's binding entry point to LanguageEditFragment. Both methods end in a
 * LanguageEditFragmentUnbinder built from the same target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LanguageEditFragment_ViewBinder implements ViewBinder<LanguageEditFragment> {
  @Override
  public Unbinder bind(Finder finder, LanguageEditFragment target, Object source) {
    // bind only delegates, so bindFragment alone decides which Unbinder is returned.
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, LanguageEditFragment target, Object source) {
    return new LanguageEditFragmentUnbinder<>(target, finder, source);
  }
}
