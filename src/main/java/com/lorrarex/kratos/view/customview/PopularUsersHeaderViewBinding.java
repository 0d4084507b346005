/*
 * Looks up the cover image view of a PopularUsersHeaderView inside a source, assigns it to the
 * view's field, and releases that reference again on unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PopularUsersHeaderViewBinding<T extends PopularUsersHeaderView> implements Unbinder {
  protected T target;

  public PopularUsersHeaderViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if source has no cover_img view or that view is not a SimpleDraweeView, so a layout
    // mismatch fails when the binding is built.
    target.coverImg = finder.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coverImg = null;

    this.target = null;
  }
}
