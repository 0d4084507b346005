/*
 * ButterKnife glue whose bind method returns a LiveEndFragmentUnbinder built from the target
 * fragment, the finder and the source object.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveEndFragment_ViewBinder implements ViewBinder<LiveEndFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveEndFragment target, Object source) {
    return new LiveEndFragmentUnbinder<>(target, finder, source);
  }
}
