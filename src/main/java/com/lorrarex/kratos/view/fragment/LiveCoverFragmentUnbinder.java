/*
 * Binds the one required SimpleDraweeView of LiveCoverFragment, found in source by id, and clears
 * that view and target in unbind. A second unbind throws.
 */
package com.lorrarex.kratos.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveCoverFragmentUnbinder<T extends LiveCoverFragment> implements Unbinder {
  protected T target;

  public LiveCoverFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.liveCoverBg = finder.findRequiredViewAsType(source, R.id.live_cover_bg, "field 'liveCoverBg'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind leaves target null, so a second call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveCoverBg = null;

    this.target = null;
  }
}
