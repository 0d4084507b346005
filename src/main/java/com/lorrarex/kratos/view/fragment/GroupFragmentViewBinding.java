/*
 * Connects the group list RecyclerView of a GroupFragment layout to recyclerView and clears it
 * again on unbind. unbind may be called only once per binding.
 */
package com.lorrarex.kratos.view.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lorrarex.kratos.R;

public class GroupFragmentViewBinding<T extends GroupFragment> implements Unbinder {
  protected T target;

  public GroupFragmentViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.group_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
