/*
 * Connects ButterKnife to SessionListFragment: bind casts the target and hands it to bindFragment,
 * whose SessionListFragment_ViewBinding instance is returned as the Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SessionListFragment_ViewBinder implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFragment(finder, (SessionListFragment) target, source);
  }

  public Unbinder bindFragment(Finder finder, SessionListFragment target, Object source) {
    SessionListFragment_ViewBinding<SessionListFragment> fragmentBinding = new SessionListFragment_ViewBinding<>(target, finder, source);
    return fragmentBinding;
  }
}
