package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Gives ButterKnife the binding for CommodityFragment, which holds its RecyclerView.
 */
public final class CommodityFragment_ViewBinder implements ViewBinder<com.lorrarex.kratos.view.fragment.CommodityFragment> {
  @Override
  public Unbinder bind(Finder finder, com.lorrarex.kratos.view.fragment.CommodityFragment target, Object source) {
    return createBinding(finder, target, source);
  }

  /** Creates a binding for {@code target} with {@code finder} and {@code source}. */
  public Unbinder createBinding(Finder finder, com.lorrarex.kratos.view.fragment.CommodityFragment target, Object source) {
    // onDestroyView releases the bound views through the returned Unbinder.
    return new com.lorrarex.kratos.view.fragment.CommodityFragment_ViewBinding<>(target, finder, source);
  }
}
