/*
 * ButterKnife view binder for LivePluginsDialog; bind returns a new LivePluginsDialogBinding built
 * from target, finder and source.
 */
package com.lorrarex.kratos.view.customview.customDialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePluginsDialog_ViewBinder implements ViewBinder<LivePluginsDialog> {
  @Override
  public Unbinder bind(Finder finder, LivePluginsDialog target, Object source) {
    return new LivePluginsDialogBinding<>(target, finder, source);
  }
}
