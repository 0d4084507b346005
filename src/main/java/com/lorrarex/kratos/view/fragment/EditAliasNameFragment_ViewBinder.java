/*
 * Builds the ButterKnife unbinder for EditAliasNameFragment as an EditAliasNameFragmentBinding
 * over the finder, target and source. bind simply delegates to createUnbinder.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAliasNameFragment_ViewBinder implements ViewBinder<EditAliasNameFragment> {
  @Override
  public Unbinder bind(Finder finder, EditAliasNameFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, EditAliasNameFragment target, Object source) {
    return new EditAliasNameFragmentBinding<>(target, finder, source);
  }
}
