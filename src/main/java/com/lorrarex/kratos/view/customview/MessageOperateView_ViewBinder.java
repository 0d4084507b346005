/*
 * Lets ButterKnife bind MessageOperateView's views by handing target, finder and source to a new
 * MessageOperateViewBinder and returning it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageOperateView_ViewBinder implements ViewBinder<MessageOperateView> {
  @Override
  public Unbinder bind(Finder finder, MessageOperateView target, Object source) {
    return new MessageOperateViewBinder<>(target, finder, source);
  }
}
