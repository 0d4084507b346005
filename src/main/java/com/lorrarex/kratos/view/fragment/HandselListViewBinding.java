/*
 * Connects the list and empty-state views of a HandselListFragment layout to its fields. The
 * constructor finds each by id in source through the Finder. unbind sets the four fields to null
 * and releases target, so it may run only once.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.NormalTypeFaceTextView;

public class HandselListViewBinding<T extends HandselListFragment> implements Unbinder {
  protected T target;

  public HandselListViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.handselList = finder.findRequiredViewAsType(source, R.id.handsel_list, "field 'handselList'", RecyclerView.class);
    // Typed as ViewGroup, so any layout container under R.id.empty_view passes the type check.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", ViewGroup.class);
    target.emptyImg = finder.findRequiredViewAsType(source, R.id.empty_view_img, "field 'emptyImg'", ImageView.class);
    // emptyDes must be a NormalTypeFaceTextView in the layout, or this lookup fails.
    target.emptyDes = finder.findRequiredViewAsType(source, R.id.empty_view_des, "field 'emptyDes'", NormalTypeFaceTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.handselList = null;
    target.emptyView = null;
    target.emptyImg = null;
    target.emptyDes = null;

    this.target = null;
  }
}
