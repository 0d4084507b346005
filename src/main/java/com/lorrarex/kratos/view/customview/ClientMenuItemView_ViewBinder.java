/*
 * Butter Knife binder for ClientMenuItemView: bind passes the target, finder and source to a new
 * ClientMenuItemViewBinding and returns it as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClientMenuItemView_ViewBinder implements ViewBinder<ClientMenuItemView> {
  @Override
  public Unbinder bind(Finder finder, ClientMenuItemView target, Object source) {
    return new ClientMenuItemViewBinding<>(target, finder, source);
  }
}
