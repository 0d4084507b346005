/*
 * Looks up the apply button and the content layout of a GroupIntroduceHeaderView in source, stores
 * them on the target, and nulls them again in unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class GroupIntroduceHeaderViewUnbinder<T extends GroupIntroduceHeaderView> implements Unbinder {
  protected T target;

  public GroupIntroduceHeaderViewUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.applyView = finder.findRequiredViewAsType(source, R.id.apply_textview, "field 'applyView'", PopTextView.class);
    // Bound as a plain View with no type check, unlike applyView, which must be a PopTextView.
    target.contentLayout = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.applyView = null;
    target.contentLayout = null;

    this.target = null;
  }
}
