/*
 * Binds and releases the two child views of a GrayPinnedItemView through ButterKnife. The
 * constructor looks them up in source and stores them on the target, and unbind clears them once.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class GrayPinnedItemViewBinding<T extends GrayPinnedItemView> implements Unbinder {
  protected T target;

  public GrayPinnedItemViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view, or one of another type, makes the lookup throw, and the quoted field name
    // appears in that error.
    target.nameView = finder.findRequiredViewAsType(source, R.id.name, "field 'nameView'", NormalTypeFaceTextView.class);
    target.pinnedBackground = finder.findRequiredViewAsType(source, R.id.pinned_background, "field 'pinnedBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nameView = null;
    target.pinnedBackground = null;

    this.target = null;
  }
}
