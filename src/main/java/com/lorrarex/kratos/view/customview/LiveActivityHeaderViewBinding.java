/*
 * Binds the activityCover SimpleDraweeView and the activityTitle NormalTypeFaceTextView of a
 * LiveActivityHeaderView by id from source in the constructor; unbind nulls both and drops the
 * target, and calling unbind again throws IllegalStateException.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveActivityHeaderViewBinding<T extends LiveActivityHeaderView> implements Unbinder {
  protected T target;

  public LiveActivityHeaderViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.activityCover = finder.findRequiredViewAsType(source, R.id.activity_cover, "field 'activityCover'", SimpleDraweeView.class);
    // The layout must use NormalTypeFaceTextView at activity_title for this typed lookup to pass.
    target.activityTitle = finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activityCover = null;
    target.activityTitle = null;

    this.target = null;
  }
}
