/*
 * Butter Knife unbinder for LiveInHotFragment. The constructor finds six views by id in source
 * through the finder and stores them in target's fields. unbind clears the same six fields and
 * then the target itself. Each unbinder is good for one bind and one unbind.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.refreshview.RefreshHomeFrameLayout;

public class LiveInHotFragmentUnbinder<T extends LiveInHotFragment> implements Unbinder {
  protected T target;

  public LiveInHotFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, with the quoted field
    // named in the message.
    target.rotateHeaderListViewFrame = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'rotateHeaderListViewFrame'", RefreshHomeFrameLayout.class);
    target.liveInHotRecyclerView = finder.findRequiredViewAsType(source, R.id.live_feed_recyclerview, "field 'liveInHotRecyclerView'", RecyclerView.class);
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", TextView.class);
    target.layoutLocationHint = finder.findRequiredViewAsType(source, R.id.layout_location_hint, "field 'layoutLocationHint'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rotateHeaderListViewFrame = null;
    target.liveInHotRecyclerView = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;
    target.layoutLocationHint = null;

    this.target = null;
  }
}
