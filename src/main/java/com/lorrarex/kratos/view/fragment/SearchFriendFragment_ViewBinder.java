/*
 * Butter Knife binder that hands SearchFriendFragment's view binding to a
 * SearchFriendFragmentBinder built from the finder and source.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SearchFriendFragment_ViewBinder implements ViewBinder<SearchFriendFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchFriendFragment target, Object source) {
    return new SearchFriendFragmentBinder<>(target, finder, source);
  }
}
