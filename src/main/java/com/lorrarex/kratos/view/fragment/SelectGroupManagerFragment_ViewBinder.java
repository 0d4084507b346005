/*
 * Connects SelectGroupManagerFragment to ButterKnife: each bind returns a new
 * SelectGroupManagerFragmentUnbinder for the given target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGroupManagerFragment_ViewBinder implements ViewBinder<SelectGroupManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectGroupManagerFragment target, Object source) {
    return new SelectGroupManagerFragmentUnbinder<>(target, finder, source);
  }
}
