/*
 * Binds the photo-picker item's image view and selection icon to the target's fields by resource
 * id, and nulls them again on unbind.
 */
package com.lorrarex.kratos.view.customview;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ChatSelectPhotoItemViewBinder<T extends ChatSelectPhotoItemView> implements
        Unbinder {
  protected T target;

  public ChatSelectPhotoItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView = finder.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'",
            SimpleDraweeView.class);
    target.selectStateIcon = finder.findRequiredView(source, R.id.select_state_icon,
            "field 'selectStateIcon'");
  }

  @Override public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.selectStateIcon = null;

    this.target = null;
  }
}
