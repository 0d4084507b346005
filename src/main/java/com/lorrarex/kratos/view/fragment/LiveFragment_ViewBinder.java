/*
 * ButterKnife glue whose bind method returns a LiveFragmentBinding built from the target fragment,
 * the finder and the source object.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveFragment_ViewBinder implements ViewBinder<LiveFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveFragment target, Object source) {
    return new LiveFragmentBinding<>(target, finder, source);
  }
}
