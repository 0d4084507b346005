/*
 * Lets ButterKnife bind a LiveSystemMessageItemView by creating its generated binding from the
 * target, the finder and the source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveSystemMessageItemView_ViewBinder implements ViewBinder<LiveSystemMessageItemView> {
  @Override
  public Unbinder bind(Finder finder, LiveSystemMessageItemView target, Object source) {
    return new LiveSystemMessageItemViewBinding<>(target, finder, source);
  }
}
