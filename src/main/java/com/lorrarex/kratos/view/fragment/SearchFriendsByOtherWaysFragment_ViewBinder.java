/*
 * Butter Knife binder for SearchFriendsByOtherWaysFragment; bind returns a
 * SearchOtherWaysFragmentUnbinder built from the target, finder and source, which the fragment
 * keeps for unbinding.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SearchFriendsByOtherWaysFragment_ViewBinder implements ViewBinder<SearchFriendsByOtherWaysFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchFriendsByOtherWaysFragment target, Object source) {
    return new SearchOtherWaysFragmentUnbinder<>(target, finder, source);
  }
}
