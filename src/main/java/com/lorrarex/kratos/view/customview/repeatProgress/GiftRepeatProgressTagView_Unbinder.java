/*
 * Looks up flash_icon in source as a SimpleDraweeView and stores it in the target's field. unbind
 * clears the field and the target, and a second unbind throws IllegalStateException.
 */
package com.lorrarex.kratos.view.customview.repeatProgress;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

// Generated code from Butter Knife. Do not modify!
public class GiftRepeatProgressTagView_Unbinder<T extends GiftRepeatProgressTagView> implements Unbinder {
  protected T target;

  public GiftRepeatProgressTagView_Unbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SimpleDraweeView.
    target.flashIcon = finder.findRequiredViewAsType(source, R.id.flash_icon, "field 'flashIcon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flashIcon = null;

    this.target = null;
  }
}
