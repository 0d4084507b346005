/*
 * Builds the view bindings for a PhotoDirectoryView: bind hands straight off to bindView, which
 * returns a new PhotoDirectoryViewBinding for the given target, finder and source as the Unbinder.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoDirectoryView_ViewBinder implements ViewBinder<PhotoDirectoryView> {
  @Override
  public Unbinder bind(Finder finder, PhotoDirectoryView target, Object source) {
    return bindView(finder, target, source);
  }

  public Unbinder bindView(Finder finder, PhotoDirectoryView target, Object source) {
    return new PhotoDirectoryViewBinding<>(target, finder, source);
  }
}
