/*
 * Builds the ButterKnife unbinder for EditNickNameFragment as an EditNickNameFragmentBinding over
 * the finder, target and source. bind simply delegates to createUnbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditNickNameFragment_ViewBinder implements ViewBinder<EditNickNameFragment> {
  @Override
  public Unbinder bind(Finder finder, EditNickNameFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, EditNickNameFragment target, Object source) {
    return new EditNickNameFragmentBinding<>(target, finder, source);
  }
}
