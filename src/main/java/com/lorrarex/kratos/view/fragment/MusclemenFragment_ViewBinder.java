/*
 * Gives ButterKnife the binding for MusclemenFragment: bind wraps the target, finder and source in
 * a MusclemenFragmentBinder and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MusclemenFragment_ViewBinder implements ViewBinder<MusclemenFragment> {
  @Override
  public Unbinder bind(Finder finder,final MusclemenFragment target, Object source) {
    return new MusclemenFragmentBinder<>(target, finder, source);
  }
}
