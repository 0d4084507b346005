package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binder for TopTop1ItemView; bind simply hands the target, finder and source to a new unbinder.
 */
public final class TopTop1ItemView_ViewBinder implements ViewBinder<TopTop1ItemView> {
  @Override
  public Unbinder bind(Finder finder, TopTop1ItemView target, Object source) {
    return createUnbinder(finder, target, source);
  }

  /**
   * Subclasses can override this to supply a different unbinder.
   */
  public Unbinder createUnbinder(Finder finder, TopTop1ItemView target, Object source) {
    return new TopTop1ItemViewBinding<>(target, finder, source);
  }
}
