/*
 * Connects EmojiListFragment to ButterKnife: bind delegates to bindFragment, which returns an
 * EmojiListFragmentBinding made from the target, finder and source, and the fragment keeps that
 * Unbinder until onDestroyView.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmojiListFragment_ViewBinder implements ViewBinder<EmojiListFragment> {
  @Override
  public Unbinder bind(Finder finder, EmojiListFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, EmojiListFragment target, Object source) {
    return new EmojiListFragmentBinding<>(target, finder, source);
  }
}
