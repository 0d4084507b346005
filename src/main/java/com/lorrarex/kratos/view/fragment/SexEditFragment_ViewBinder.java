/*
 * bind wraps the target, finder and source in a SexEditFragmentBinding and returns it as the
 * Unbinder for the fragment's bound views.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SexEditFragment_ViewBinder implements ViewBinder<SexEditFragment> {
  @Override
  public Unbinder bind(Finder finder, SexEditFragment target, Object source) {
    return new SexEditFragmentBinding<>(target, finder, source);
  }
}
