/*
 * ButterKnife glue whose bind method returns a LiveGameFragmentUnbinder built from the target
 * fragment, the finder and the source object.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveGameFragment_ViewBinder implements ViewBinder<LiveGameFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveGameFragment target, Object source) {
    return new LiveGameFragmentUnbinder<>(target, finder, source);
  }
}
