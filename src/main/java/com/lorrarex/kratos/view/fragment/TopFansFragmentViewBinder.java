/*
 * Binds five views found in a layout source to TopFansFragment's fields, and clears them again,
 * through Butterknife's Finder and Unbinder. The constructor looks up every view at once, and
 * unbind reverses that work. A binder can be unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;

public class TopFansFragmentViewBinder<T extends TopFansFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  protected T target;

  public TopFansFragmentViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup must find a view of the stated class under that id, or Butterknife fails with an
    // error naming the quoted field. A failure partway leaves the earlier fields assigned.
    target.topFansRecyclerView = finder.findRequiredViewAsType(source, R.id.top_fans_recyclerview, "field 'topFansRecyclerView'", RecyclerView.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topFansRecyclerView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.emptyView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
