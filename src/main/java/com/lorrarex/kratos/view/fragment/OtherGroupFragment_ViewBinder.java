/*
 * Gives ButterKnife a binder for OtherGroupFragment that builds an OtherGroupFragmentBinder from
 * the target, finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherGroupFragment_ViewBinder implements ViewBinder<OtherGroupFragment> {
  @Override
  public Unbinder bind(Finder finder, OtherGroupFragment target, Object source) {
    return new OtherGroupFragmentBinder<>(target, finder, source);
  }
}
