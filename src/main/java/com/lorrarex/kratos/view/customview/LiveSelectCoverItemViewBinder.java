/*
 * Binds the cover image and the selection layout of a select-cover item to the target's fields by
 * resource id, and clears both on unbind, which can run only once per binder.
 */
package com.lorrarex.kratos.view.customview;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class LiveSelectCoverItemViewBinder<T extends LiveSelectCoverItemView> implements Unbinder {
  protected T target;

  public LiveSelectCoverItemViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout lacks either id or holds a view of another type there.
    target.liveCover = finder.findRequiredViewAsType(source, R.id.live_cover, "field 'liveCover'", SimpleDraweeView.class);
    target.selectView = finder.findRequiredViewAsType(source, R.id.select_view, "field 'selectView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.liveCover = null;
    target.selectView = null;

    this.target = null;
  }
}
