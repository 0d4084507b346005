/*
 * Creates an OtherUserProfileBinding from the target fragment, finder and source, and returns it
 * as the fragment's Unbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserProfileFragment_ViewBinder implements ViewBinder<OtherUserProfileFragment> {
  @Override
  public Unbinder bind(Finder finder, OtherUserProfileFragment target, Object source) {
    return new OtherUserProfileBinding<>(target, finder, source);
  }
}
