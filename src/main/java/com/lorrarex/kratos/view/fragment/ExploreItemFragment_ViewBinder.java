/*
 * Butter Knife binder that answers each bind request by creating an
 * ExploreItemFragment_ViewBinding for the target, finder and source and returning it as the
 * Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ExploreItemFragment_ViewBinder implements ViewBinder<ExploreItemFragment> {
  @Override public Unbinder bind(Finder finder, ExploreItemFragment target, Object source) {
    return new ExploreItemFragment_ViewBinding<>(target, finder, source);
  }
}
