/*
 * Binds OtherGroupFragment's recycler list and its refresh container from the layout, then clears
 * them on unbind. Both lookups are required and cast-checked.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;
import com.lorrarex.kratos.view.customview.refreshview.RefreshFrameLayout;

public class OtherGroupFragmentBinder<T extends OtherGroupFragment> implements Unbinder {
  protected T target;

  public OtherGroupFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The field name differs from the id, group_recyclerview. Renaming either one must keep this
    // lookup in step with it.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.group_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", RefreshFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
