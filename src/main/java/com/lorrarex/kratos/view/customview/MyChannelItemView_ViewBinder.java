/*
 * Lets ButterKnife bind MyChannelItemView's views by returning a new MyChannelItemViewBinder built
 * from target, finder and source.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyChannelItemView_ViewBinder implements ViewBinder<MyChannelItemView> {
  @Override
  public Unbinder bind(Finder finder, MyChannelItemView target, Object source) {
    return new MyChannelItemViewBinder<>(target, finder, source);
  }
}
