/*
 * Finds seven views of the other-ways search layout by id and assigns them to the fragment's
 * fields in the constructor; unbind nulls the same seven fields and then drops the target, so a
 * binder can be unbound only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class SearchOtherWaysFragmentUnbinder<T extends SearchFriendsByOtherWaysFragment> implements Unbinder {
  protected T target;

  public SearchOtherWaysFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.headerView = finder.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", RelativeLayout.class);
    target.ivBack = finder.findRequiredViewAsType(source, R.id.back_icon, "field 'ivBack'", ImageView.class);
    target.headerBarTitle = finder.findRequiredViewAsType(source, R.id.header_bar_title_text, "field 'headerBarTitle'", TextView.class);
    // The empty view must be a LinearLayout or a subclass, or this cast check fails.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    target.emptyImageView = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImageView'", ImageView.class);
    target.emptyTextView = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the check and the clearing use one value before this.target is
    // cleared.
    T target = this.target;
    // A second call lands here, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.headerView = null;
    target.ivBack = null;
    target.headerBarTitle = null;
    target.emptyView = null;
    target.emptyImageView = null;
    target.emptyTextView = null;

    this.target = null;
  }
}
